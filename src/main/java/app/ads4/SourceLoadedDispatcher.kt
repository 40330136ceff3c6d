package app.ads4

import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.a.e_2

/**
 * This calls onAdBreakStarted() (the loaded slot) on every ad listener and does not pass the event on.
 */
internal class SourceLoadedDispatcher(private val p: e_2) : (SourceEvent.Loaded) -> Unit {

    override fun invoke(event: SourceEvent.Loaded) {
        p.y.forEach {
            it.onAdBreakStarted()
        }
    }

}
