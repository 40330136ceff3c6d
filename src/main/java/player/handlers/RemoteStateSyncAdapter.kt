/*
 * Passes each cast player-state event unchanged to CastPlaybackController.onCastPlayerState.
 */
package player.handlers

import com.bitmovin.player.core.l.CastPlaybackController as y0_2
import com.bitmovin.player.event.PrivateCastEvent

internal class RemoteStateSyncAdapter(
    private val receiver: y0_2,
) : (PrivateCastEvent.PlayerState) -> Unit {
    override fun invoke(state: PrivateCastEvent.PlayerState) {
        receiver.onCastPlayerState(state)
    }
}
