package app.ads4

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.a.e_2

internal class PlayEventDispatcher(private val p: e_2) : (PlayerEvent.Play) -> Unit {

    override fun invoke(event: PlayerEvent.Play) {
        p.y.forEach {
            // While p.Y is set, onAdStarted() replaces onAdResumed(). The flag is cleared only after all elements are
            // visited.
            if (p.Y) {
                it.onAdStarted()
            } else {
                it.onAdResumed(event.time)
            }
        }
        p.Y = false
    }

}
