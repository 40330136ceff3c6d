/*
 * Untyped-receiver counterpart of TimeShiftedAdapter: reads playbackTime from the store's playback
 * state when the event arrives and passes it to setPlaybackRate.
 */
package app.playback.events

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.audio.tracks.SyncController as d

class TimeShiftedHandler(private val receiver: Any) : (PlayerEvent.TimeShifted) -> Unit {
    override fun invoke(event: PlayerEvent.TimeShifted) {
        val syncController = receiver as d
        val timeShiftBar = syncController.store.playbackState
        syncController.setPlaybackRate(timeShiftBar.playbackTime.value)
    }
}
