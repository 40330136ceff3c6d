/*
 * Handles CastWaitingForDevice by saving the local player's playing state and then pausing local
 * playback.
 */
package app.cast2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.cast.CastPlaybackSync as v_2

internal class CastWaitingHandler2(
    private val receiver: v_2,
) : (PlayerEvent.CastWaitingForDevice) -> Unit {

    override fun invoke(p1: PlayerEvent.CastWaitingForDevice) {
        // This is read before pause(), so wasPlaying holds the state from before this event.
        receiver.wasPlaying = receiver.localPlayer.isPlaying
        receiver.localPlaybackService.pause()
    }
}
