/*
 * Binds an AdVideoView to onAdPlayerVideoSizeChanged and applies each VideoSizeChanged event's
 * aspect ratio to that view's layout.
 */
package app.ads2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.ads.AdVideoView as n_2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AdVideoSizeChangedListener(receiver: n_2) : FunctionReferenceImpl(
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
        // The typed constructor receiver lets the cast above succeed, and the ratio goes to the
        // layout exactly as the event carries it.
        view.layout.setAspectRatio(aspectRatio)
        return Unit
    }
}
