package app.player.offline

import com.bitmovin.player.api.deficiency.ErrorEvent
import com.bitmovin.player.api.deficiency.SourceErrorCode
import com.bitmovin.player.api.event.OfflineEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.offline.OfflineContentManagerListener
import com.bitmovin.player.api.offline.OfflineErrorEvent
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.core.offline4.g_2

/**
 * Maps an [OfflineEvent.Error] to a DRM [SourceEvent.Error] or an [OfflineErrorEvent]
 * and passes it to the listener.
 */
class OfflineErrorMapper(
    private val emitter: OfflineContentManagerListener,
    sourceConfig: SourceConfig
) : (OfflineEvent.Error) -> Unit {
    override fun invoke(event: OfflineEvent.Error) {
        val code = event.b
        val message = event.d
        val timestamp = event.c
        // The two codes mapped to 1 and 2 become DRM source errors; all other codes stay offline
        // errors with the same code.
        val errorEvent: ErrorEvent = when (g_2.a_2.`$SwitchMap$com$bitmovin$player$api$deficiency$OfflineErrorCode`[code.ordinal]) {
            1 -> SourceEvent.Error(SourceErrorCode.DrmGeneral, timestamp, message)
            2 -> SourceEvent.Error(SourceErrorCode.DrmUnsupported, timestamp, message)
            else -> OfflineErrorEvent(code, timestamp, message)
        }
        // Either kind of event is delivered through the same listener call.
        emitter.b(errorEvent)
    }
}
