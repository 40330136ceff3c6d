/*
 * Adapts the ad view's onAdPlayerVideoSizeChanged to a one-argument function that copies each
 * VideoSizeChanged event's aspect ratio onto the view's layout.
 */
package app.ads2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.ads.AdVideoView as n_2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AdVideoSizeChangedHandler(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    n_2::class.java,
    "onAdPlayerVideoSizeChanged",
    "onAdPlayerVideoSizeChanged(Lcom/bitmovin/player/api/event/PlayerEvent\$VideoSizeChanged;)V",
    0
), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val event = p1 as PlayerEvent.VideoSizeChanged
        val view = receiver as n_2
        val aspectRatio = event.aspectRatio
        // The ratio is passed on unchanged, so the layout takes whatever shape the ad player
        // reports.
        view.layout.setAspectRatio(aspectRatio)
        return Unit
    }
}
