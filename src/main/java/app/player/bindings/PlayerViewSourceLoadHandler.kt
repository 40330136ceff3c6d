/*
 * Binds a PlayerView as a SourceEvent.Load callback; invoke does nothing beyond forwarding.
 */
package app.player.bindings

import com.bitmovin.player.PlayerView
import com.bitmovin.player.api.event.SourceEvent
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to PlayerView.onSourceLoad, called through its static accessor. */
class PlayerViewSourceLoadHandler(view: Any?) :
    FunctionReferenceImpl(1, view, PlayerView::class.java, "onSourceLoad", "onSourceLoad(Lcom/bitmovin/player/api/event/SourceEvent\$Load;)V", 0),
    (SourceEvent.Load) -> Any? {
    override fun invoke(load: SourceEvent.Load) {
        // The view goes first and the event second to o0, unchanged, and a receiver of the wrong
        // type makes the cast throw before o0 runs.
        PlayerView.o0(receiver as PlayerView, load)
    }
}
