/*
 * On each CastStarted event, calls the receiver's loadRemoteSource without reading the event, and
 * keeps no state.
 */
package app.cast2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.cast.CastPlaybackSync as v_2

internal class CastStartedRelay(
    private val receiver: v_2,
) : (PlayerEvent.CastStarted) -> Unit {

    override fun invoke(p1: PlayerEvent.CastStarted) {
        receiver.loadRemoteSource()
    }
}
