package app.ads2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.ads.q_2
import com.bitmovin.player.core.ads.z_2

class OnAdBreakFinishedRelay(private val receiver: q_2) :
    (PlayerEvent.AdBreakFinished) -> Unit {

    override fun invoke(p1: PlayerEvent.AdBreakFinished) {
        val castReceiver = receiver as z_2
        // When c0 is null the whole handler is a no-op. G runs even if x is null.
        val adSession = castReceiver.c0
        if (adSession != null) {
            val adVideoPlayer = adSession.x
            adVideoPlayer?.O()
            val callback = AdBreakFinishedCallback
            castReceiver.x.G(callback)
        }
    }
}
