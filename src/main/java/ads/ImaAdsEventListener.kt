package ads

import com.bitmovin.player.api.advertising.AdTagType
import com.bitmovin.player.core.ima.e_2
import com.bitmovin.player.core.ima.v_2
import com.google.ads.interactivemedia.v3.impl.c0_2
import kotlinx.coroutines.launch
import media.common.EnumCodes
import xa.b_2

/**
 * The type of payload depends on kind: 0 needs AdSignalChannels, any other value needs v_2. A
 * mismatch throws ClassCastException.
 */
class ImaAdsEventListener(
    private val payload: Any,
    private val kind: Int
) : b_2 {
    override fun b(adErrorEvent: c0_2) {
        when (kind) {
            0 -> {
                val channels = payload as AdSignalChannels
                // Launched in the channels' scope so this callback returns without suspending.
                channels.scope.launch {
                    channels.secondaryChannel.emit(adErrorEvent)
                }
            }
            else -> {
                val controller = payload as v_2
                // Throws if the context is not a TimestampedAdItem; adItem!! throws when adItem is
                // null.
                val context = adErrorEvent.b as TimestampedAdItem
                controller.a(context)
                val adItem = context.adItem!!
                val config = e_2(adItem, AdTagType.Unknown)
                val listener = controller.i0
                listener?.a(adItem, EnumCodes.toErrorCode(adErrorEvent.a.x), adErrorEvent.a.message, config)
            }
        }
    }
}
