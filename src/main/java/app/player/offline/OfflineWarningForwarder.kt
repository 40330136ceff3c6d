package app.player.offline

import com.bitmovin.player.api.deficiency.OfflineWarningCode
import com.bitmovin.player.api.event.OfflineEvent
import com.bitmovin.player.core.offline4.e_2

class OfflineWarningForwarder(
    private val manager: e_2
) : (OfflineWarningCode, String) -> Unit {
    override fun invoke(code: OfflineWarningCode, message: String) {
        // Wraps each code and message in a Warning event and passes it to the manager's `c`.
        manager.c.W(OfflineEvent.Warning(code, message))
    }
}
