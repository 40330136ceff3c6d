/*
 * Passes each reported playback time to trackQuartiles, with no range check before the call.
 */
package player.holder

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.tracking.PlaybackTracker as e_2

internal class TimeChangedHandler(private val player: e_2) : (PlayerEvent.TimeChanged) -> Unit {
    override fun invoke(p1: PlayerEvent.TimeChanged) {
        player.trackQuartiles(p1.time)
    }
}
