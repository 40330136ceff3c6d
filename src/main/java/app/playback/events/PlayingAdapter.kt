package app.playback.events

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.audio.tracks.d
import com.bitmovin.player.core.audio.tracks.k_2

internal class PlayingAdapter(private val   receiver: k_2) :
    (PlayerEvent.Playing) -> Unit {
    override fun invoke(event: PlayerEvent.Playing) {

        (receiver as d).let {
            // Skipped until e0 is set by PlaybackFinished; receiver must be a d, not only a k_2.
            if (it.e0) {
                it.m(event.b)
            }
        }
    }
}
