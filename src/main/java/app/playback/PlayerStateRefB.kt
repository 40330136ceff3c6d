/*
 * Forwards each cast player state event to the receiver, cast to CastPlaybackStateProvider; any
 * other receiver type throws.
 */
package app.playback

import com.bitmovin.player.core.livesync.CastPlaybackStateProvider as o_2
import com.bitmovin.player.event.PrivateCastEvent

internal class PlayerStateRefB(private val receiver: Any) : Function1<PrivateCastEvent.PlayerState, Unit> {
  override operator fun invoke(playerState: PrivateCastEvent.PlayerState): Unit {
    (receiver as o_2).onPlayerStateReceived(playerState)
  }
}
