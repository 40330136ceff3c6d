/*
 * Copies each cast player state's j value into currentTime of the receiver, cast to
 * CastPlaybackTimeProvider.
 */
package app.playback

import com.bitmovin.player.core.livesync.CastPlaybackTimeProvider as f0_2
import com.bitmovin.player.event.PrivateCastEvent

internal class TrackPlayerStateRef(private val receiver: Any) : Function1<PrivateCastEvent.PlayerState, Unit> {
  override operator fun invoke(playerState: PrivateCastEvent.PlayerState): Unit {
    (receiver as f0_2).currentTime=(playerState.playerState.j)
  }
}
