package ads

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.ima.x_2

class AdDurationReplacedNotifier(private val player: x_2) : () -> Unit {
    /**
     * Sends only an info event, and its message text is fixed.
     */
    override fun invoke() { player.Y.W(PlayerEvent.Info("Applied ad content duration replacement.")) }
}
