/*
 * On PlaybackFinished, casts its Disposable receiver to SyncController, disables the sync object
 * from getSyncController when there is one, and sets playbackFinished.
 */
package app.playback.events

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.audio.tracks.SyncController as d
import com.bitmovin.player.base.internal.Disposable as k_2

internal class PlaybackFinishedAdapter(private val receiver: k_2) :
    (PlayerEvent.PlaybackFinished) -> Unit {
    override fun invoke(event: PlayerEvent.PlaybackFinished) {

        (receiver as d).let { syncController ->
            syncController.getSyncController()?.also { audioSyncReceiver ->
                audioSyncReceiver.disable()
            }
            // Playing handlers check this flag before calling setPlaybackRate.
            syncController.playbackFinished = true
        }
    }
}
