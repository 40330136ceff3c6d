/*
 * When a source loads while metrics.d is null, emits an IncorrectApiUsage warning through the
 * internal emitter and does not throw. It runs on every Load event, so each load can emit its own
 * warning.
 */
package player.analytics.events2

import com.bitmovin.analytics.api.SourceMetadata
import com.bitmovin.player.analytics.events.g_2
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.internal.InternalEventEmitter

internal class SourceLoadListener(
    private val metrics: g_2,
    private val eventEmitter: InternalEventEmitter
) : (Any) -> Unit {

    override fun invoke(event: Any) {
        event as SourceEvent.Load
        if (metrics.d == null) {
            val expectedMetadata = SourceMetadata()

            // Metadata counts as set only when it differs from a freshly built SourceMetadata by
            // that class's equals. Any difference from the defaults triggers the warning.
            if (metrics.c != expectedMetadata) {
                eventEmitter.W(
                    SourceEvent.Warning(
                        SourceWarningCode.IncorrectApiUsage,
                        "Source has analytics metadata but the player was created without analytics. " +
                                "No analytics events will be sent."
                    )
                )
            }
        }
    }

}
