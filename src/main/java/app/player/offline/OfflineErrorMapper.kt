/*
 * Converts offline error events into the error type the listener expects. The code's ordinal is
 * looked up in a switch map: codes mapped to 1 or 2 become source errors with DrmGeneral or
 * DrmUnsupported, and every other code stays an OfflineErrorEvent with its original code. Message
 * and data are carried over unchanged in all three cases.
 */
package app.player.offline

import com.bitmovin.player.api.deficiency.ErrorEvent
import com.bitmovin.player.api.deficiency.SourceErrorCode
import com.bitmovin.player.api.event.OfflineEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.offline.OfflineContentManagerListener
import com.bitmovin.player.api.offline.OfflineErrorEvent
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.core.offline4.OfflineErrorCodeSwitchMaps

/**
 * Maps an [OfflineEvent.Error] to a DRM [SourceEvent.Error] or an [OfflineErrorEvent]
 * and passes it to the listener.
 */
class OfflineErrorMapper(
    private val emitter: OfflineContentManagerListener,
    sourceConfig: SourceConfig
) : (OfflineEvent.Error) -> Unit {
    override fun invoke(event: OfflineEvent.Error) {
        val code = event.code
        val message = event.message
        val data = event.data
        val errorEvent: ErrorEvent = when (OfflineErrorCodeSwitchMaps.WhenMappings.`$SwitchMap$com$bitmovin$player$api$deficiency$OfflineErrorCode`[code.ordinal]) {
            1 -> SourceEvent.Error(SourceErrorCode.DrmGeneral, message, data)
            2 -> SourceEvent.Error(SourceErrorCode.DrmUnsupported, message, data)
            else -> OfflineErrorEvent(code, message, data)
        }
        // The listener receives exactly one event for each incoming error.
        emitter.onError(errorEvent)
    }
}
