/*
 * When a time shift completes, passes the store's current playbackState.playbackTime value to
 * setPlaybackRate, the same step SeekedAdapter takes after a seek.
 */
package app.playback.events

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.audio.tracks.SyncController as d
import com.bitmovin.player.base.internal.Disposable as k_2

internal class TimeShiftedAdapter(private val receiver: k_2) :
    (PlayerEvent.TimeShifted) -> Unit {
    override fun invoke(event: PlayerEvent.TimeShifted) {
        (receiver as d).let { syncController ->
            val timeShiftBar = syncController.store.playbackState
            syncController.setPlaybackRate(timeShiftBar.playbackTime.value)
        }
    }
}
