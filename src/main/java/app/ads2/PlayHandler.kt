/*
 * Adapts the scheduler's onPlay to a one-argument function that updates the ad schedule at the
 * time carried by each Play event.
 */
package app.ads2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.ads.AdScheduler2 as v_2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PlayHandler(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    v_2::class.java,
    "onPlay",
    "onPlay(Lcom/bitmovin/player/api/event/PlayerEvent\$Play;)V",
    0
), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // A non-Play argument throws ClassCastException before the scheduler is touched.
        val event = p1 as PlayerEvent.Play
        val scheduler = receiver as v_2
        scheduler.updateSchedule(event.time)
        return Unit
    }
}
