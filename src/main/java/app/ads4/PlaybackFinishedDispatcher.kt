package app.ads4

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.a.e_2

/**
 * This calls onAdFinished() on every ad listener and does not pass the event on.
 */
internal class PlaybackFinishedDispatcher(private val p: e_2) : (PlayerEvent.PlaybackFinished) -> Unit {

    override fun invoke(event: PlayerEvent.PlaybackFinished) {
        p.y.forEach {
            it.onAdFinished()
        }
    }

}
