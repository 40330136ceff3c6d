/*
 * Calls disableSync when a seek starts, ignoring the event; the receiver must be a SyncController.
 */
package app.playback.events

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.audio.tracks.SyncController as d

class SeekHandler(private val receiver: Any) : (PlayerEvent.Seek) -> Unit {
    override fun invoke(event: PlayerEvent.Seek) {
        (receiver as d).disableSync()
    }
}
