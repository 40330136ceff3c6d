/*
 * Collects one flow from the shared array into the channel, tagging each value with that flow's
 * index, and counts down the shared number of active collectors when collection ends.
 */
package flow.merge

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow

class FlowMergeCollector(
    private val flows: Array<Flow<Any?>>,
    private val index: Int,
    private val remaining: AtomicInteger,
    private val collector: Channel<IndexedValue<Any?>>,
) {
    suspend fun collectInto() {
        val j = index
        // The finally block counts down even when the flow fails or is cancelled, so the channel
        // still closes and the combining loop ends.
        try {
            flows[j].collect(IndexedValueSender(collector, j))
        } finally {
            // The last flow to finish closes the shared channel
            val i2 = remaining.decrementAndGet()
            val last = collector
            if (i2 == 0) {
                last.close()
            }
        }
    }
}
