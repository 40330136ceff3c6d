/*
 * On each CastStopped event, calls the receiver's resetState without reading the event object.
 */
package app.cast2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.cast.CastSessionManager as h_2

internal class CastStoppedHandler(
    private val receiver: h_2,
) : (PlayerEvent.CastStopped) -> Unit {

    override fun invoke(p1: PlayerEvent.CastStopped) {
        receiver.resetState()
    }
}
