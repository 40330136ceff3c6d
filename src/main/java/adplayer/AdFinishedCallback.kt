package adplayer

import com.bitmovin.player.core.ads4.ProgressiveAdPlayer
import listeners.AdPlaybackFinishedListener

/**
 * The ad player's playback-end handler as ProgressiveAdPlayer.finishAd hands it to the video ad player's off: equal to
 * the AdPlaybackFinishedListener registered for the same ad player, so a finished ad is not finished again.
 */
class AdFinishedCallback(player: ProgressiveAdPlayer) : AdPlaybackFinishedListener(player)
