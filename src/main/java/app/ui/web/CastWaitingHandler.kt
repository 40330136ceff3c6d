package app.ui.web

import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.data.CastPayload
import com.bitmovin.player.ui.web.a.e_2

class CastWaitingHandler(
    private val bridge: e_2
) : (Event) -> Unit {
    override fun invoke(originalEvent: Event) {
        var event = originalEvent as PlayerEvent.CastWaitingForDevice
        val payload = event.castPayload
        // A null device name gets a fixed label; the rebuilt event keeps the payload's currentTime and the
        // event's timestamp.
        if (payload.deviceName == null) {
            val adjustedPayload = CastPayload("remote device", payload.currentTime)
            event = PlayerEvent.CastWaitingForDevice(adjustedPayload)
            event.timestamp = originalEvent.timestamp
        }
        bridge.b(event)
    }
}
