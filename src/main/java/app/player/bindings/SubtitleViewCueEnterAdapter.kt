/*
 * Exposes a bound SubtitleView as a function of PlayerEvent.CueEnter that forwards each entering
 * cue event to the view.
 */
package app.player.bindings

import com.bitmovin.player.SubtitleView
import com.bitmovin.player.api.event.PlayerEvent
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to SubtitleView.onCueEnter, called through its static accessor. */
class SubtitleViewCueEnterAdapter(view: Any?) :
    FunctionReferenceImpl(1, view, SubtitleView::class.java, "onCueEnter", "onCueEnter(Lcom/bitmovin/player/api/event/PlayerEvent\$CueEnter;)V", 0),
    (PlayerEvent.CueEnter) -> Any? {
    override fun invoke(cueEnter: PlayerEvent.CueEnter) {
        // The event goes unchanged, after the view, to SubtitleView.a; a null or non-SubtitleView
        // receiver makes the cast throw.
        SubtitleView.a(receiver as SubtitleView, cueEnter)
    }
}
