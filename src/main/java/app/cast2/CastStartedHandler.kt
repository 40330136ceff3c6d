/*
 * Forwards each CastStarted event unchanged to the receiver's onCastStarted and keeps no state of
 * its own.
 */
package app.cast2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.cast.CastSessionManager as h_2

internal class CastStartedHandler(
    private val receiver: h_2,
) : (PlayerEvent.CastStarted) -> Unit {

    override fun invoke(p1: PlayerEvent.CastStarted) {
        receiver.onCastStarted(p1)
    }
}
