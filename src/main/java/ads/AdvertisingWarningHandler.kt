/*
 * Serves as a (String) -> Unit callback: each message becomes an AdvertisingGeneral
 * PlayerEvent.Warning emitted on the monitor's event emitter.
 */
package ads

import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.ima.ImaAdBreakMonitor

internal class AdvertisingWarningHandler(private val owner: ImaAdBreakMonitor) : (String) -> Unit {
    override fun invoke(message: String) {
        owner.eventEmitter.emit(PlayerEvent.Warning(PlayerWarningCode.AdvertisingGeneral, message))
    }
}
