/*
 * Serves as a (String) -> Unit callback: each message becomes an AdvertisingGeneral
 * PlayerEvent.Warning emitted on the controller's event emitter.
 */
package ads

import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.ima.ImaAdsController2

internal class AdWarningForwarder(private val player: ImaAdsController2) : (String) -> Unit {
    override fun invoke(message: String) { player.eventEmitter.emit(PlayerEvent.Warning(PlayerWarningCode.AdvertisingGeneral, message)) }
}
