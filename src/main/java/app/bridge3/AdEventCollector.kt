package app.bridge3

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the tracker's ad events and hands each of them to its tracking handler.
 */
class AdEventCollector(
    val tracker: com.bitmovin.player.core.e.a_2,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Collection lasts until the flow completes or the scope is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        tracker.x.K0().collect(EventDispatchCollector(tracker, 0))
    }
}
