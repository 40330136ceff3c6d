package app.ads2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.ads.z_2

class OnAdBreakStartedAdapter(private val receiver: Any) :
    (PlayerEvent.AdBreakStarted) -> Unit {

    override fun invoke(p1: PlayerEvent.AdBreakStarted) {
        val castReceiver = receiver as z_2
        // When c0 is null the event is ignored and e0 is not called.
        if (castReceiver.c0 != null) {
            val callback = AdBreakStartedCallback
            castReceiver.x.e0()
        }
    }
}
