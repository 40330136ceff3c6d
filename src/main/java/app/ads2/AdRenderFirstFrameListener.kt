/*
 * Binds an AdVideoView receiver to onAdPlayerRenderFirstFrame, so invoking it with a
 * RenderFirstFrame event makes that view's layout visible.
 */
package app.ads2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.ads.AdVideoView as n_2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AdRenderFirstFrameListener(receiver: n_2) : FunctionReferenceImpl(
    1,
    receiver,
    n_2::class.java,
    "onAdPlayerRenderFirstFrame",
    "onAdPlayerRenderFirstFrame(Lcom/bitmovin/player/api/event/PlayerEvent\$RenderFirstFrame;)V",
    0
), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // The event is only type-checked, and none of its fields are read.
        p1 as PlayerEvent.RenderFirstFrame
        (receiver as n_2).setLayoutVisible(true)
        return Unit
    }
}
