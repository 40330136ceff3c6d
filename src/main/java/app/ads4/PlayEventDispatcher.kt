package app.ads4

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.api.PlayerProxy as e_2

internal class PlayEventDispatcher(private val p: e_2) : (PlayerEvent.Play) -> Unit {

    override fun invoke(event: PlayerEvent.Play) {
        p.adEventListeners.forEach {
            // While awaitingStart is set, onAdStarted() replaces onAdResumed(). The flag is cleared only after all elements are
            // visited.
            if (p.awaitingStart) {
                it.onAdStarted()
            } else {
                it.onAdResumed(event.time)
            }
        }
        p.awaitingStart = false
    }

}
