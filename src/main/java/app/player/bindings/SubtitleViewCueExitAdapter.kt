/*
 * Makes a bound SubtitleView usable as a PlayerEvent.CueExit function: each exit updates the
 * view's c0, keyed by cue, and then passes c0's remaining values to x.
 */
package app.player.bindings

import com.bitmovin.player.SubtitleView
import com.bitmovin.player.api.event.PlayerEvent
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to SubtitleView.onCueExit; drops the cue and shows the remaining ones. */
class SubtitleViewCueExitAdapter(view: Any?) :
    FunctionReferenceImpl(1, view, SubtitleView::class.java, "onCueExit", "onCueExit(Lcom/bitmovin/player/api/event/PlayerEvent\$CueExit;)V", 0),
    (PlayerEvent.CueExit) -> Any? {
    override fun invoke(cueExit: PlayerEvent.CueExit) {
        val receiver = receiver as SubtitleView
        // This removal must run before the next line, so that the values handed to setCues no
        // longer include the exited cue.
        receiver.c0.remove(cueExit.cue)
        receiver.x.setCues(ko.p_2.Q0(receiver.c0.values))
    }
}
