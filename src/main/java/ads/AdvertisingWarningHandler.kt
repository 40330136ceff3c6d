package ads

import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.ima.g_2

class AdvertisingWarningHandler(private val owner: g_2) : (String) -> Unit {
    override fun invoke(message: String) {
        // Every message is reported with AdvertisingGeneral; no other warning code is used here.
        owner.x.W(PlayerEvent.Warning(PlayerWarningCode.AdvertisingGeneral, message))
    }
}
