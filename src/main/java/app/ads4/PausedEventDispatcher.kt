package app.ads4

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.api.PlayerProxy as e_2

/**
 * This passes event.b to k() of every element of p.y.
 */
internal class PausedEventDispatcher(private val p: e_2) : (PlayerEvent.Paused) -> Unit {

    override fun invoke(event: PlayerEvent.Paused) {
        p.adEventListeners.forEach {
            it.onAdProgress(event.time)
        }
    }

}
