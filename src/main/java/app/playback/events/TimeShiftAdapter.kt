/*
 * On TimeShift, calls disableSync on the receiver cast to SyncController; the TimeShifted handlers
 * pass the current playback time to setPlaybackRate.
 */
package app.playback.events

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.audio.tracks.SyncController as d
import com.bitmovin.player.base.internal.Disposable as k_2

internal class TimeShiftAdapter(private val receiver: k_2) :
    (PlayerEvent.TimeShift) -> Unit {
    override fun invoke(event: PlayerEvent.TimeShift) {
        (receiver as d).let { syncController ->
            syncController.disableSync()
        }
    }
}
