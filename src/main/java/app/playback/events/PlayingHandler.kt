package app.playback.events

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.audio.tracks.d

class PlayingHandler(private val receiver: Any) : (PlayerEvent.Playing) -> Unit {
    override fun invoke(event: PlayerEvent.Playing) {
        val syncController = receiver as d
        // m is called only once e0 is set, which PlaybackFinished does.
        if (syncController.e0) {
            syncController.m(event.b)
        }
    }
}
