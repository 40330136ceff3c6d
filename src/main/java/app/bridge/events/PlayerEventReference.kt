/*
 * Acts as a two-argument function reference that forwards player events to an RNPlayerView. Its
 * reported method name is emitEvent only for mode 1 and emitEventFromPlayer otherwise. Emitting
 * always calls emitEvent, whatever name is reported.
 */
package app.bridge.events

import com.bitmovin.player.api.event.Event
import com.bitmovin.player.reactnative.RNPlayerView
import kotlin.jvm.internal.FunctionReference

// Mode 0 emits the event under its own name and again as "event"; any other mode emits it once.
class PlayerEventReference(
    receiver: Any,
    private val eventEmitMode: Int
) : FunctionReference(
    2,
    receiver,
    RNPlayerView::class.java,
    if (eventEmitMode != 1) "emitEventFromPlayer" else "emitEvent",
    if (eventEmitMode != 1) {
        "emitEventFromPlayer(Ljava/lang/String;Lcom/bitmovin/player/api/event/Event;)V"
    } else {
        "emitEvent(Ljava/lang/String;Lcom/bitmovin/player/api/event/Event;)V"
    },
    0,
), (String, Event) -> Any? {
    fun emit(name: String, event: Event) {
        // The unchecked cast throws if the receiver is not an RNPlayerView.
        val view = this.receiver as RNPlayerView
        when (eventEmitMode) {
            0 -> {
                view.emitEvent(name, event)
                view.emitEvent("event", event)
            }
            else -> view.emitEvent(name, event)
        }
    }

    // Invocation through the function type goes straight to emit.
    override fun invoke(name: String, event: Event) {
        emit(name, event)
    }
}
