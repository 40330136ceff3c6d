package ads

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.ads.i_2
import com.bitmovin.player.core.ima.x_2
import com.bitmovin.player.core.r.b_2

class PlayEventBinder(private val receiver: i_2) : (PlayerEvent.Play) -> Unit {
    override fun invoke(event: PlayerEvent.Play) {
        // The cast throws unless receiver is an x_2; after that it acts like PlayEventReceiver.
        val controller = receiver as x_2
        if (!b_2.b(controller.y.a().h.value)) { controller.o0 = false; controller.k() }
    }
}
