/*
 * When a seek completes, reads the current playback time from the receiver's store rather than
 * from the event and hands it to setPlaybackRate, after the disableSync made on Seek.
 */
package app.playback.events

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.audio.tracks.SyncController as d
import com.bitmovin.player.base.internal.Disposable as k_2

internal class SeekedAdapter(private val receiver: k_2) :
    (PlayerEvent.Seeked) -> Unit {
    override fun invoke(event: PlayerEvent.Seeked) {
        (receiver as d).let { syncController ->
            val timeShiftBar = syncController.store.playbackState
            syncController.setPlaybackRate(timeShiftBar.playbackTime.value)
        }

    }
}
