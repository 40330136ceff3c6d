/*
 * Lets a bound PlayerView act as a PlayerEvent.TimeChanged callback whose work is packaged as a
 * task rather than applied inside invoke.
 */
package app.player.bindings

import app.media.HandlerTask
import com.bitmovin.player.PlayerView
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.internal.ThreadingUtil
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to PlayerView.onTimeChanged. */
class PlayerViewTimeChangedAdapter(view: Any?) :
    FunctionReferenceImpl(1, view, PlayerView::class.java, "onTimeChanged", "onTimeChanged(Lcom/bitmovin/player/api/event/PlayerEvent\$TimeChanged;)V", 0),
    (PlayerEvent.TimeChanged) -> Any? {
    override fun invoke(timeChanged: PlayerEvent.TimeChanged) {
        // The view and the event are not touched directly here. Instead, a HandlerTask built from
        // 12, the view and the event is handed, together with the view's d0, to ThreadingUtil.a,
        // so any update to the view depends on that task.
        val receiver = receiver as PlayerView
        // Run the update on the view's handler.
        ThreadingUtil.a(receiver.d0, HandlerTask(12, receiver, timeChanged))
    }
}
