package ads.state

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.ads2.PlaybackResult
import com.bitmovin.player.core.ads2.AdPlayer as p_2

/**
 * A simple consumer of the `PlaybackFinished` event for the ad player.
 */
internal class PlaybackFinishedAdapter(private val adPlayer: p_2) : (PlayerEvent.PlaybackFinished) -> Unit {
    override fun invoke(event: PlayerEvent.PlaybackFinished) {
        adPlayer.releaseAd()
        adPlayer.player.unload()

        adPlayer.adRenderer.onStart()

        // Signalled last. An exception in s, x.O or y.a skips it.
        adPlayer.callback(PlaybackResult.Success.INSTANCE)
    }
}
