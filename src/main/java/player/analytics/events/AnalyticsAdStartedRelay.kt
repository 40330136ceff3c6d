package player.analytics.events

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.impression.a_2
import com.bitmovin.player.core.impression.e_2

class AnalyticsAdStartedRelay(private val receiver: e_2) :
    (PlayerEvent.AdStarted) -> Unit {

    override fun invoke(p1: PlayerEvent.AdStarted) {
        // The receiver must be an a_2. When g0 is true, w() is not called.
        val castReceiver = receiver as a_2
        val disabled = castReceiver.g0
        if (!disabled) {
            castReceiver.w()
        }
    }
}
