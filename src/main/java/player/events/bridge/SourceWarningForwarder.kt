package player.events.bridge

import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.playback.a0_2

/**
 * Emits each source warning as a [SourceEvent.Warning] through [adapter].
 */
internal class SourceWarningForwarder(
    private val adapter: a0_2
) : (SourceWarningCode, String) -> Unit {
    /**
     * Each call builds a new SourceEvent.Warning with the code and message unchanged and emits it
     * through x().W.
     */
    override fun invoke(code: SourceWarningCode, message: String) {
        adapter.x().W(SourceEvent.Warning(code, message))
    }
}
