package ads

import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.ima.x_2

class AdWarningForwarder(private val player: x_2) : (String) -> Unit {
    /**
     * Sends through Y; the warning code is always AdvertisingGeneral.
     */
    override fun invoke(message: String) { player.Y.W(PlayerEvent.Warning(PlayerWarningCode.AdvertisingGeneral, message)) }
}
