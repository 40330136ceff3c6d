/*
 * When playback finishes, passes the player's duration to trackQuartiles, but only if it is
 * positive. Zero or negative durations are skipped.
 */
package player.holder

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.tracking.PlaybackTracker as e_2

internal class PlaybackFinishedHandler(private val player: e_2) : (PlayerEvent.PlaybackFinished) -> Unit {
    override fun invoke(p1: PlayerEvent.PlaybackFinished) {
        if (player.player.getDuration() > 0) {
            player.trackQuartiles(player.player.getDuration())
        }
    }
}
