/*
 * Passes PlaylistTransition events straight to onPlaylistTransition of a receiver typed Any, which
 * must be a SyncController.
 */
package app.playback.events

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.audio.tracks.SyncController as d

class PlaylistTransitionHandler(private val receiver: Any) : (PlayerEvent.PlaylistTransition) -> Unit {
    override fun invoke(event: PlayerEvent.PlaylistTransition) {
        (receiver as d).onPlaylistTransition(event)
    }
}
