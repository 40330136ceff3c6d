package app.player.offline

import com.bitmovin.player.api.deficiency.OfflineWarningCode
import com.bitmovin.player.api.event.OfflineEvent
import com.bitmovin.player.core.events.EventEmitter2

class OfflineWarningForwarder(
    private val manager: EventEmitter2
) : (OfflineWarningCode, String) -> Unit {
    override fun invoke(code: OfflineWarningCode, message: String) {
        // Wraps each code and message in a Warning event and passes it to the manager's event emitter.
        manager.W(OfflineEvent.Warning(code, message))
    }
}
