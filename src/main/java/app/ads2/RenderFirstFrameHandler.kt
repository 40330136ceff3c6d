/*
 * Adapts the scheduler's onRenderFirstFrame to a function that refreshes the scheduler from its
 * state on each RenderFirstFrame event.
 */
package app.ads2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.ads.AdScheduler2 as v_2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RenderFirstFrameHandler(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    v_2::class.java,
    "onRenderFirstFrame",
    "onRenderFirstFrame(Lcom/bitmovin/player/api/event/PlayerEvent\$RenderFirstFrame;)V",
    0
), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        p1 as PlayerEvent.RenderFirstFrame
        // refreshFromState is called through v_2 with the scheduler as its argument.
        v_2.refreshFromState(receiver as v_2)
        return Unit
    }
}
