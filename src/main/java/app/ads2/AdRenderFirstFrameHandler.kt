/*
 * Adapts the ad view's onAdPlayerRenderFirstFrame to a one-argument function: each
 * RenderFirstFrame event makes the view's layout visible.
 */
package app.ads2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.ads.AdVideoView as n_2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AdRenderFirstFrameHandler(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    n_2::class.java,
    "onAdPlayerRenderFirstFrame",
    "onAdPlayerRenderFirstFrame(Lcom/bitmovin/player/api/event/PlayerEvent\$RenderFirstFrame;)V",
    0
), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Only the event's type is checked, and a different type throws ClassCastException.
        p1 as PlayerEvent.RenderFirstFrame
        (receiver as n_2).setLayoutVisible(true)
        return Unit
    }
}
