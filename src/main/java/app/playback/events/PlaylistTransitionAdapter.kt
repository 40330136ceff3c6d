/*
 * Forwards each PlaylistTransition event unchanged to the receiver's onPlaylistTransition; the
 * receiver must be a SyncController or the cast throws ClassCastException.
 */
package app.playback.events

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.audio.tracks.SyncController as d
import com.bitmovin.player.base.internal.Disposable as k_2

internal class PlaylistTransitionAdapter(private val receiver: k_2) :
    (PlayerEvent.PlaylistTransition) -> Unit {
    override fun invoke(event: PlayerEvent.PlaylistTransition) {
        (receiver as d).onPlaylistTransition(event)
    }
}
