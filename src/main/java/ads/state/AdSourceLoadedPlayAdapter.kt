package ads.state

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.ads2.AdPlayer as p_2

/**
 * A simple consumer of the `Loaded` event is used to signal when to start the ad playback.
 */
internal class AdSourceLoadedPlayAdapter(private val adPlayer: p_2) : (SourceEvent.Loaded) -> Unit {
    override fun invoke(event: SourceEvent.Loaded) {
        // Each Loaded event calls play. Nothing here checks current playback.
        adPlayer.player.play()
    }
}
