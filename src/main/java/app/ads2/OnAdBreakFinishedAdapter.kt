package app.ads2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.ads.z_2

class OnAdBreakFinishedAdapter(private val receiver: Any) :
    (PlayerEvent.AdBreakFinished) -> Unit {

    override fun invoke(p1: PlayerEvent.AdBreakFinished) {
        val castReceiver = receiver as z_2
        val adSession = castReceiver.c0
        // When c0 is null, nothing runs, not even G.
        if (adSession != null) {
            val adVideoPlayer = adSession.x
            // O() is skipped when x is null, but G still runs with the callback.
            adVideoPlayer?.O()
            val callback = AdBreakFinishedCallback
            castReceiver.x.G(callback)
        }
    }
}
