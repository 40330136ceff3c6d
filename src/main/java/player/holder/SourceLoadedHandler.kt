/*
 * When a source loads, resets the tracker's start flag, last playback time and every quartile
 * flag, so tracking begins fresh for the new source.
 */
package player.holder

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.tracking.PlaybackTracker as e_2

internal class SourceLoadedHandler(private val player: e_2) : (SourceEvent.Loaded) -> Unit {
    override fun invoke(p1: SourceEvent.Loaded) {
        player.hasStarted = false
        player.lastPlaybackTime = null
        // Only existing keys are set to false; no entries are added or removed.
        player.reachedQuartiles.keys.forEach {
            player.reachedQuartiles[it] = false
        }
    }
}
