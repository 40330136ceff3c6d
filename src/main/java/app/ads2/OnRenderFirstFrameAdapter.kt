/*
 * When the first frame renders, calls refreshFromState on the AdScheduler2 type itself, passing
 * this scheduler as the argument; the event is not used.
 */
package app.ads2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.ads.AdScheduler2 as j_2
import com.bitmovin.player.core.ads.AdScheduler2 as v_2

internal class OnRenderFirstFrameAdapter(private val receiver: j_2) :
    (PlayerEvent.RenderFirstFrame) -> Unit {

    override fun invoke(p1: PlayerEvent.RenderFirstFrame) {
        val castReceiver = receiver as v_2
        v_2.refreshFromState(castReceiver)
    }
}
