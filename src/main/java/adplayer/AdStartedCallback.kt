package adplayer

import com.bitmovin.player.core.ads4.ProgressiveAdPlayer
import listeners.AdSourceLoadListener

/**
 * The ad player's load handler as ProgressiveAdPlayer.emitAdStarted hands it to the video ad player's off: equal to
 * the AdSourceLoadListener registered for the same ad player, so each loaded ad source starts the ad once.
 */
class AdStartedCallback(player: ProgressiveAdPlayer) : AdSourceLoadListener(player)
