package app.ui.web

import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.ui.web.a.e_2

class CastStartedHandler(
    private val bridge: e_2
) : (Event) -> Unit {
    override fun invoke(originalEvent: Event) {
        var adjustedEvent = originalEvent as PlayerEvent.CastStarted
        // A null deviceName is replaced by a fixed device label, and the timestamp is copied over.
        if (adjustedEvent.deviceName == null) {
            adjustedEvent = PlayerEvent.CastStarted("remote device")
            adjustedEvent.timestamp = originalEvent.timestamp
        }
        bridge.b(adjustedEvent)
        // Ready always follows.
        bridge.b(PlayerEvent.Ready())
    }
}
