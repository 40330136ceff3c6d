/*
 * Untyped-receiver counterpart of PlayingAdapter: passes the Playing event's time to
 * setPlaybackRate only when playbackFinished is true.
 */
package app.playback.events

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.audio.tracks.SyncController as d

class PlayingHandler(private val receiver: Any) : (PlayerEvent.Playing) -> Unit {
    override fun invoke(event: PlayerEvent.Playing) {
        val syncController = receiver as d
        if (syncController.playbackFinished) {
            syncController.setPlaybackRate(event.time)
        }
    }
}
