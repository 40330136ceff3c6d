package player.handlers

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.playback.PlaybackService as w0_2
import com.bitmovin.player.core.l.CastPlaybackController

internal class CastStartedForwarder(
    private val playbackService: w0_2,
) : (PlayerEvent.CastStarted) -> Unit {
    override fun invoke(event: PlayerEvent.CastStarted) {
        // Throws ClassCastException if playbackService is not the cast playback controller; the speed stays unchanged then.
        val receiver = playbackService as CastPlaybackController
        receiver.currentPlaybackSpeed = 1.0f
    }
}
