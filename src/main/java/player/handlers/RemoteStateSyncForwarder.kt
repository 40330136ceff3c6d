/*
 * Forwards each cast player-state event to onCastPlayerState after casting the held
 * PlaybackController to CastPlaybackController.
 */
package player.handlers

import com.bitmovin.player.core.playback.PlaybackController as w0_2
import com.bitmovin.player.core.l.CastPlaybackController as y0_2
import com.bitmovin.player.event.PrivateCastEvent

internal class RemoteStateSyncForwarder(
    private val playbackService: w0_2,
) : (PrivateCastEvent.PlayerState) -> Unit {
    override fun invoke(state: PrivateCastEvent.PlayerState) {
        // Throws ClassCastException for any other controller implementation, so the state is then
        // not delivered.
        val receiver = playbackService as y0_2
        receiver.onCastPlayerState(state)
    }
}
