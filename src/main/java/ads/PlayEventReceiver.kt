package ads

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.ima.x_2
import com.bitmovin.player.core.r.b_2

class PlayEventReceiver(private val receiver: x_2) : (PlayerEvent.Play) -> Unit {
    /**
     * Does nothing while b_2.b holds for the current value; otherwise clears o0 before k().
     */
    override fun invoke(event: PlayerEvent.Play) { if (!b_2.b(receiver.y.a().h.value)) { receiver.o0 = false; receiver.k() } }
}
