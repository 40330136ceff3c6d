/*
 * Passes each event to the bridge's b, then follows it with a fresh Ready event.
 */
package app.ui.web

import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.ui.web.a.e_2

class EventForwarder(
    private val bridge: e_2
) : (Event) -> Unit {
    override fun invoke(event: Event) {
        bridge.b(event)
        bridge.b(PlayerEvent.Ready())
    }
}
