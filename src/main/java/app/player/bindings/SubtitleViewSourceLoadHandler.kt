/*
 * Exposes a bound SubtitleView as a function of SourceEvent.Load; invoke reads nothing from the
 * event.
 */
package app.player.bindings

import com.bitmovin.player.SubtitleView
import com.bitmovin.player.api.event.SourceEvent
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to SubtitleView.onSourceLoad. */
class SubtitleViewSourceLoadHandler(view: Any?) :
    FunctionReferenceImpl(1, view, SubtitleView::class.java, "onSourceLoad", "onSourceLoad(Lcom/bitmovin/player/api/event/SourceEvent\$Load;)V", 0),
    (SourceEvent.Load) -> Any? {
    override fun invoke(load: SourceEvent.Load) {
        val receiver = receiver as SubtitleView
        // Every load triggers b() on the cast view; a receiver that is not a SubtitleView throws
        // at the cast before b() runs.
        receiver.b()
    }
}
