/*
 * On Seeked, passes the store's current playbackState.playbackTime value, not anything from the
 * event, to setPlaybackRate; the receiver typed Any must be a SyncController.
 */
package app.playback.events

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.audio.tracks.SyncController as d

class SeekedHandler(private val receiver: Any) : (PlayerEvent.Seeked) -> Unit {
    override fun invoke(event: PlayerEvent.Seeked) {
        val syncController = receiver as d
        val requestedRate = syncController.store.playbackState.playbackTime.value
        syncController.setPlaybackRate(requestedRate)
    }
}
