/*
 * Adapts the scheduler's onTimeChanged to a function that hands each TimeChanged event, with the
 * scheduler, to a TimeChangedCoroutine passed to d0_2.E along with the scheduler's scope.
 */
package app.ads2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.ads.AdScheduler2 as j_2
import com.bitmovin.player.core.ads.AdScheduler2 as v_2
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * j_2 and v_2 alias the same AdScheduler2 class, so the cast in invoke matches the constructor's
 * type.
 */
internal class TimeChangedForwarder(scheduler: j_2) : FunctionReferenceImpl(
    1,
    scheduler,
    v_2::class.java,
    "onTimeChanged",
    "onTimeChanged(Lcom/bitmovin/player/api/event/PlayerEvent\$TimeChanged;)V",
    0
), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val event = p1 as PlayerEvent.TimeChanged
        val target = receiver as v_2
        // Nothing from this call is used, and invoke returns Unit after it.
        com.facebook.react.uimanager.d0_2.E(target.scope, null, null, TimeChangedCoroutine(target, event, null), 3)
        return Unit
    }
}
