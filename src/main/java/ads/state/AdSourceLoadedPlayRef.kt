/*
 * Starts playback on the ad player's underlying player each time a source Loaded event arrives.
 */
package ads.state

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.ads2.AdPlayer as p_2

internal class AdSourceLoadedPlayRef(private val adPlayer: p_2) : (SourceEvent.Loaded) -> Unit {
    override fun invoke(event: SourceEvent.Loaded) {
        adPlayer.player.play()
    }
}
