package app.ads4

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.a.e_2

/**
 * This passes the pause time to onAdProgress() (the pause slot) of every ad listener.
 */
internal class PausedEventDispatcher(private val p: e_2) : (PlayerEvent.Paused) -> Unit {

    override fun invoke(event: PlayerEvent.Paused) {
        p.y.forEach {
            it.onAdProgress(event.time)
        }
    }

}
