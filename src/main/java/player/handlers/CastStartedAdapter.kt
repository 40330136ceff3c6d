/*
 * On every cast-started event, sets the receiver's f0 field to 1.0f; the event's contents are
 * never read.
 */
package player.handlers

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.playback.y0_2

internal class CastStartedAdapter(
    private val receiver: y0_2,
) : (PlayerEvent.CastStarted) -> Unit {
    override fun invoke(event: PlayerEvent.CastStarted) {
        receiver.f0 = 1.0f
    }
}
