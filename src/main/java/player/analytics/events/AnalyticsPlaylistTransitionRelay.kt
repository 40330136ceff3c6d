package player.analytics.events

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.impression.a_2
import com.bitmovin.player.core.impression.e_2

class AnalyticsPlaylistTransitionRelay(private val receiver: e_2) :
    (PlayerEvent.PlaylistTransition) -> Unit {

    override fun invoke(p1: PlayerEvent.PlaylistTransition) {
        // The receiver must be an a_2, or the cast throws before u runs.
        val castReceiver = receiver as a_2
        a_2.u(castReceiver)
    }
}
