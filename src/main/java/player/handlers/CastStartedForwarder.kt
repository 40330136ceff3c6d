package player.handlers

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.playback.PlaybackService as w0_2
import com.bitmovin.player.core.playback.CastPlayback

internal class CastStartedForwarder(
    private val playbackService: w0_2,
) : (PlayerEvent.CastStarted) -> Unit {
    override fun invoke(event: PlayerEvent.CastStarted) {
        // Throws ClassCastException if playbackService is not a y0_2; f0 stays unchanged then.
        val receiver = (playbackService as CastPlayback).remote
        receiver.f0 = 1.0f
    }
}
