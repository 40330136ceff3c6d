package app.ads4

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.a.e_2

/**
 * This calls onAdCompleted() (the interface's error slot, c() by declaration order; JavaScriptAdListener sends its error message there) on every ad listener and passes nothing from the event onward.
 */
internal class ErrorEventDispatcher(private val p: e_2) : (PlayerEvent.Error) -> Unit {

    override fun invoke(event: PlayerEvent.Error) {
        p.y.forEach {
            it.onAdCompleted()
        }
    }

}
