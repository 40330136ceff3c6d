/*
 * Wraps a bound PlayerView as a function of PlayerEvent.AdStarted, so the view can be registered
 * where that function type is expected; invoke ignores the event.
 */
package app.player.bindings

import android.view.View
import com.bitmovin.player.PlayerView
import com.bitmovin.player.api.event.PlayerEvent
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to PlayerView.onAdStarted; hides the poster image. */
class PlayerViewAdStartedHandler(view: Any?) :
    FunctionReferenceImpl(1, view, PlayerView::class.java, "onAdStarted", "onAdStarted(Lcom/bitmovin/player/api/event/PlayerEvent\$AdStarted;)V", 0),
    (PlayerEvent.AdStarted) -> Any? {
    override fun invoke(adStarted: PlayerEvent.AdStarted) {
        val receiver = receiver as PlayerView
        // The whole step is skipped while k0 is true, and the safe call leaves a null r0 untouched
        // before g0 is hidden.
        if (!receiver.k0) {
            receiver.r0?.cancel(null)
            receiver.g0.visibility = View.INVISIBLE
        }
    }
}
