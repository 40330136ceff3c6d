package app.ads4

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.a.e_2

/**
 * Unlike the other dispatchers, this hands the whole event to the quartile tracker instead of iterating the ad listeners.
 */
internal class TimeChangedDispatcher(private val p: e_2) : (PlayerEvent.TimeChanged) -> Unit {

    override fun invoke(event: PlayerEvent.TimeChanged) {
        p.X.handleTimeChanged(event)
    }

}
