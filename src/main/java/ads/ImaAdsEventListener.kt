/*
 * Routes an IMA ad error event by kind. With kind 0, the event is re-emitted on the secondary
 * channel inside a coroutine launched in the channels' scope, so b returns without waiting. With
 * any other kind, the pending loader is removed and the error code and message go to the
 * controller's error listener, if one is set.
 */
package ads

import com.bitmovin.player.core.ima.AdBreakConfig2
import com.bitmovin.player.core.ima.ImaAdsController
import com.google.ads.interactivemedia.v3.impl.c0_2
import kotlinx.coroutines.launch
import xa.b_2

/**
 * The type of payload depends on kind: 0 needs AdSignalChannels, any other value needs ImaAdsController. A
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
                channels.scope.launch {
                    channels.secondaryChannel.emit(adErrorEvent)
                }
            }
            else -> {
                val controller = payload as ImaAdsController
                val context = adErrorEvent.b as TimestampedAdItem
                controller.removeLoader(context)
                // The context must carry an ad item, or !! throws. This happens after the loader
                // has already been removed.
                val adItem = context.adItem!!
                val config = AdBreakConfig2(adItem, null)
                val listener = controller.errorListener
                listener?.onAdError(adItem, adErrorEvent.a.code, adErrorEvent.a.message, config)
            }
        }
    }
}
