/*
 * Calls disableSync when a time shift starts; the receiver, typed Any, must be a SyncController.
 */
package app.playback.events

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.audio.tracks.SyncController as d

class TimeShiftHandler(private val receiver: Any) : (PlayerEvent.TimeShift) -> Unit {
    override fun invoke(event: PlayerEvent.TimeShift) {
        (receiver as d).disableSync()
    }
}
