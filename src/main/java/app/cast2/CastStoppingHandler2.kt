/*
 * On each private CastStopping event, calls syncLocalPlayer on the receiver without reading any of
 * the event's fields.
 */
package app.cast2

import com.bitmovin.player.event.PrivateCastEvent
import com.bitmovin.player.core.cast.CastPlaybackSync as v_2

internal class CastStoppingHandler2(
    private val receiver: v_2,
) : (PrivateCastEvent.CastStopping) -> Unit {

    override fun invoke(p1: PrivateCastEvent.CastStopping) {
        receiver.syncLocalPlayer()
    }
}
