package app.ads2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.ads.q_2
import com.bitmovin.player.core.ads.z_2

class OnAdBreakStartedRelay(private val receiver: q_2) :
    (PlayerEvent.AdBreakStarted) -> Unit {

    override fun invoke(p1: PlayerEvent.AdBreakStarted) {
        // The receiver is declared as q_2 but must be a z_2, or the cast throws.
        val castReceiver = receiver as z_2
        if (castReceiver.c0 != null) {
            val callback = AdBreakStartedCallback
            castReceiver.x.e0()
        }
    }
}
