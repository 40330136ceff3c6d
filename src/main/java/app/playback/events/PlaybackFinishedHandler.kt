/*
 * Does the same as PlaybackFinishedAdapter for a receiver typed Any: it disables the sync object
 * if present, then sets playbackFinished, which gates setPlaybackRate in the Playing handlers.
 */
package app.playback.events

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.audio.tracks.SyncController as d

class PlaybackFinishedHandler(private val receiver: Any) : (PlayerEvent.PlaybackFinished) -> Unit {
    override fun invoke(event: PlayerEvent.PlaybackFinished) {
        val syncController = receiver as d
        val audioSyncOwner = syncController.getSyncController()
        audioSyncOwner?.disable()
        syncController.playbackFinished = true
    }
}
