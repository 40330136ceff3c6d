package app.bridge3

import com.bitmovin.player.core.ads3.AdTracker
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the tracker's ad events and hands each of them to its tracking handler.
 */
internal class AdEventCollector(
    val tracker: AdTracker,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Collection lasts until the flow completes or the scope is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        tracker.adEventReporter.eventFlow.collect(EventDispatchCollector(tracker, 0))
    }
}
