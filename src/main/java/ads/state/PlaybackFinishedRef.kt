package ads.state

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.ads2.e_2
import com.bitmovin.player.core.ads2.p_2

internal class PlaybackFinishedRef(private val adPlayer: p_2) : (PlayerEvent.PlaybackFinished) -> Unit {
    override fun invoke(event: PlayerEvent.PlaybackFinished) {
        adPlayer.s()
        adPlayer.x.O()

        adPlayer.y.a()

        // Runs only after s, x.O and y.a return normally.
        adPlayer.c0(e_2.c.a)
    }
}
