/*
 * Adapts the scheduler's onTimeChanged to a function that passes the scheduler's scope and a
 * TimeChangedCoroutine holding the scheduler and the event to d0_2.E.
 */
package app.ads2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.ads.AdScheduler2 as v_2
import kotlin.jvm.internal.FunctionReferenceImpl

internal class TimeChangedHandler(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    v_2::class.java,
    "onTimeChanged",
    "onTimeChanged(Lcom/bitmovin/player/api/event/PlayerEvent\$TimeChanged;)V",
    0
), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val event = p1 as PlayerEvent.TimeChanged
        val scheduler = receiver as v_2
        // The two nulls and 3 are passed through as given, and the call's result is discarded.
        com.facebook.react.uimanager.d0_2.E(scheduler.scope, null, null, TimeChangedCoroutine(scheduler, event, null), 3)
        return Unit
    }
}
