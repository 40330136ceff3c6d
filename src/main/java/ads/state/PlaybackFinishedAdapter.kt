package ads.state

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.ads2.e_2
import com.bitmovin.player.core.ads2.p_2

/**
 * A simple consumer of the `PlaybackFinished` event for the ad player.
 */
internal class PlaybackFinishedAdapter(private val adPlayer: p_2) : (PlayerEvent.PlaybackFinished) -> Unit {
    override fun invoke(event: PlayerEvent.PlaybackFinished) {
        adPlayer.s()
        adPlayer.x.O()

        adPlayer.y.a()

        // Signalled last. An exception in s, x.O or y.a skips it.
        adPlayer.c0(e_2.c.a)
    }
}
