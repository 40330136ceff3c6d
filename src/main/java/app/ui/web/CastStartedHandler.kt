package app.ui.web

import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.ui.web.bridge.e_2

class CastStartedHandler(
    private val bridge: e_2
) : (Event) -> Unit {
    override fun invoke(originalEvent: Event) {
        var adjustedEvent = originalEvent as PlayerEvent.CastStarted
        // A null b is replaced by a fixed device label, and a_4 is copied over.
        if (adjustedEvent.b == null) {
            adjustedEvent = PlayerEvent.CastStarted("remote device")
            adjustedEvent.a_4 = originalEvent.a_4
        }
        bridge.b(adjustedEvent)
        // Ready always follows.
        bridge.b(PlayerEvent.Ready())
    }
}
