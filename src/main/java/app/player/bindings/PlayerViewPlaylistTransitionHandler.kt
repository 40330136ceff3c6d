/*
 * Binds a PlayerView as a callback for PlayerEvent.PlaylistTransition, and invoke forwards each
 * event straight to the view.
 */
package app.player.bindings

import com.bitmovin.player.PlayerView
import com.bitmovin.player.api.event.PlayerEvent
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound reference to PlayerView.onPlaylistTransition, called through its static accessor. */
class PlayerViewPlaylistTransitionHandler(view: Any?) :
    FunctionReferenceImpl(1, view, PlayerView::class.java, "onPlaylistTransition", "onPlaylistTransition(Lcom/bitmovin/player/api/event/PlayerEvent\$PlaylistTransition;)V", 0),
    (PlayerEvent.PlaylistTransition) -> Any? {
    override fun invoke(playlistTransition: PlayerEvent.PlaylistTransition) {
        // No check or transformation happens before the call: n0 receives the cast view and the
        // same event object, and a receiver of the wrong type throws at the cast.
        PlayerView.n0(receiver as PlayerView, playlistTransition)
    }
}
