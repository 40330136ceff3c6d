package listeners

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.ads4.ProgressiveAdPlayer

/**
 * The ad's playback end (androidx.work.impl.c kind 2): the ad is finished and the next one plays. Equal to every
 * playback-end handler of the same ad player (adplayer.AdFinishedCallback too), so the player's off takes it off again.
 */
open class AdPlaybackFinishedListener(private val player: ProgressiveAdPlayer) : (PlayerEvent.PlaybackFinished) -> Unit {
    override fun invoke(event: PlayerEvent.PlaybackFinished) {
        player.finishAd(true)
    }

    override fun equals(other: Any?) = other is AdPlaybackFinishedListener && other.player === player

    override fun hashCode() = player.hashCode()
}
