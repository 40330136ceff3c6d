package player.handlers

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.playback.w0_2
import com.bitmovin.player.core.playback.y0_2

internal class CastStartedForwarder(
    private val playbackService: w0_2,
) : (PlayerEvent.CastStarted) -> Unit {
    override fun invoke(event: PlayerEvent.CastStarted) {
        // Throws ClassCastException if playbackService is not a y0_2; f0 stays unchanged then.
        val receiver = playbackService as y0_2
        receiver.f0 = 1.0f
    }
}
