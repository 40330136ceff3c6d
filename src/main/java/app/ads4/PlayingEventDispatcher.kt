package app.ads4

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.a.e_2

/**
 * This forwards the time to onAdPlaying() of every ad listener.
 */
internal class PlayingEventDispatcher(private val p: e_2) : (PlayerEvent.Playing) -> Unit {

    override fun invoke(event: PlayerEvent.Playing) {
        p.y.forEach {
            it.onAdPlaying(event.time)
        }
    }

}
