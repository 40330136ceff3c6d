package player.events.bridge

import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.playback.PlayerSource

/**
 * Emits each source warning as a [SourceEvent.Warning] through [adapter].
 */
internal class SourceWarningForwarder(
    private val adapter: PlayerSource
) : (SourceWarningCode, String) -> Unit {
    /**
     * Each call builds a new SourceEvent.Warning with the code and message unchanged and emits it
     * through the source's event emitter.
     */
    override fun invoke(code: SourceWarningCode, message: String) {
        adapter.statusProvider.emit(SourceEvent.Warning(code, message))
    }
}
