/*
 * On Playing, passes the event's time to setPlaybackRate only while the receiver's
 * playbackFinished flag is true, as the PlaybackFinished handlers set it; otherwise it does
 * nothing.
 */
package app.playback.events

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.audio.tracks.SyncController as d
import com.bitmovin.player.base.internal.Disposable as k_2

internal class PlayingAdapter(private val   receiver: k_2) :
    (PlayerEvent.Playing) -> Unit {
    override fun invoke(event: PlayerEvent.Playing) {

        (receiver as d).let {
            if (it.playbackFinished) {
                it.setPlaybackRate(event.time)
            }
        }
    }
}
