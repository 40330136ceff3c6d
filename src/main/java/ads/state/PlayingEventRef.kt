/*
 * Forwards each Playing event it receives, unchanged, to the AdPlayer's onPlaying handler.
 */
package ads.state

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.ads2.AdPlayer as p_2

internal class PlayingEventRef(private val adPlayer: p_2) : (PlayerEvent.Playing) -> Unit {
    override fun invoke(event: PlayerEvent.Playing) {
        adPlayer.onPlaying(event)
    }
}
