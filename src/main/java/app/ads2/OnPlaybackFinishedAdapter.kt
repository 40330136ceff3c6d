/*
 * When playback finishes, calls updateSchedule with the player's total duration; none of the
 * PlaybackFinished event's own fields are read.
 */
package app.ads2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.ads.AdScheduler2 as j_2
import com.bitmovin.player.core.ads.AdScheduler2 as v_2

internal class OnPlaybackFinishedAdapter(private val receiver: j_2) :
    (PlayerEvent.PlaybackFinished) -> Unit {

    override fun invoke(p1: PlayerEvent.PlaybackFinished) {
        val castReceiver = receiver as v_2
        val playback = castReceiver.player
        castReceiver.updateSchedule(playback.duration)
    }
}
