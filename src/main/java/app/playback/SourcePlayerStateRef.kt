/*
 * Copies each cast player state's j value into currentTime, casting the PlaybackTimeline receiver
 * to CastPlaybackTimeProvider, which throws otherwise.
 */
package app.playback

import com.bitmovin.player.core.livesync.CastPlaybackTimeProvider as f0_2
import com.bitmovin.player.core.livesync.PlaybackTimeline as z_2
import com.bitmovin.player.event.PrivateCastEvent

internal class SourcePlayerStateRef(private val receiver: z_2) : Function1<PrivateCastEvent.PlayerState, Unit> {
  override operator fun invoke(playerState: PrivateCastEvent.PlayerState): Unit {
    (receiver as f0_2).currentTime=(playerState.playerState.j)
  }
}
