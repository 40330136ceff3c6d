/*
 * Exposes a bound SubtitleView as a function of SourceEvent.Unloaded that only calls into the
 * view.
 */
package app.player.bindings

import com.bitmovin.player.SubtitleView
import com.bitmovin.player.api.event.SourceEvent
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to SubtitleView.onSourceUnloaded. */
class SubtitleViewSourceUnloadedHandler(view: Any?) :
    FunctionReferenceImpl(1, view, SubtitleView::class.java, "onSourceUnloaded", "onSourceUnloaded(Lcom/bitmovin/player/api/event/SourceEvent\$Unloaded;)V", 0),
    (SourceEvent.Unloaded) -> Any? {
    override fun invoke(unloaded: SourceEvent.Unloaded) {
        val receiver = receiver as SubtitleView
        // Each unload calls b() on the view regardless of the event, and a receiver of the wrong
        // type fails at the cast.
        receiver.b()
    }
}
