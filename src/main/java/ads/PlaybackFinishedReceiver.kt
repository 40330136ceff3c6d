package ads

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.ima.x_2
import com.bitmovin.player.core.r.b_2

class PlaybackFinishedReceiver(private val receiver: x_2) : (PlayerEvent.PlaybackFinished) -> Unit {
    /**
     * Same check as PlayEventReceiver, but sets o0 to true before k().
     */
    override fun invoke(event: PlayerEvent.PlaybackFinished) { if (!b_2.b(receiver.y.a().h.value)) { receiver.o0 = true; receiver.k() } }
}
