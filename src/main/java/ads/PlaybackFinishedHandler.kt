package ads

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.ads.i_2
import com.bitmovin.player.core.ima.x_2
import com.bitmovin.player.core.r.a_2
import com.bitmovin.player.core.r.b_2

class PlaybackFinishedHandler(
    private val controller: i_2,
) : (PlayerEvent.PlaybackFinished) -> Unit {

    override fun invoke(p1: PlayerEvent.PlaybackFinished) {
        // The cast throws ClassCastException unless the controller is an x_2.
        val receiver = controller as x_2
        // The flag is set before k() runs; both are skipped when b_2.b accepts the value.
        if (!b_2.b(receiver.y.a().h.value as a_2)) {
            receiver.o0 = true
            receiver.k()
        }
    }
}
