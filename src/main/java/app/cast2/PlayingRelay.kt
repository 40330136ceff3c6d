package app.cast2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.cast.CastPlaybackSync as v_2

internal class PlayingRelay(
    private val receiver: v_2,
) : (PlayerEvent.Playing) -> Unit {

    /**
     * Sets receiver.shouldResume on every Playing event; nothing here resets it.
     */
    override fun invoke(p1: PlayerEvent.Playing) {
        receiver.shouldResume = true
    }
}
