package app.ui.web

import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.data.CastPayload
import com.bitmovin.player.ui.web.bridge.e_2

class CastWaitingHandler(
    private val bridge: e_2
) : (Event) -> Unit {
    override fun invoke(originalEvent: Event) {
        var event = originalEvent as PlayerEvent.CastWaitingForDevice
        val payload = event.b
        // A null device name gets a fixed label; the rebuilt event keeps the payload's a_4 and the
        // event's a_4.
        if (payload.b == null) {
            val adjustedPayload = CastPayload("remote device", payload.a_4)
            event = PlayerEvent.CastWaitingForDevice(adjustedPayload)
            event.a_4 = originalEvent.a_4
        }
        bridge.b(event)
    }
}
