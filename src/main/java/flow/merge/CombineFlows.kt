/*
 * Combines several flows into a stream of latest-value arrays. Each flow is collected in a child
 * coroutine that sends indexed values into a shared channel, and this loop stores the newest value
 * per slot. Once every slot is filled, each drained batch triggers one call to function, with
 * either the live array or a copy written into the array arraySupplier returns.
 */
package flow.merge

import flow.sentinel.uninitialized
import java.util.concurrent.atomic.AtomicInteger
import kotlin.collections.IndexedValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class CombineFlows(
    private val flows: Array<Flow<Any?>>,
    private val arraySupplier: () -> Array<Any?>?,
    private val function: suspend (FlowCollector<Any?>, Array<Any?>) -> Unit,
    private val flowCollector: FlowCollector<Any?>,
) {
    suspend fun CoroutineScope.combineAll() {
        val flows = flows
        val collector = flowCollector
        val size = flows.size
        if (size == 0) return
        val arr = Array<Any?>(size) { uninitialized }
        val channel = Channel<IndexedValue<Any?>>(size)
        val activeFlows = AtomicInteger(size)
        for (index in 0 until size) {
            launch {
                FlowMergeCollector(flows, index, activeFlows, channel).collectInto()
            }
        }
        val epochs = ByteArray(size)
        // Counts slots still holding the uninitialized marker. With three flows, emissions start
        // only after the third slot receives its first value.
        var i = size
        var generation: Byte = 1
        while (true) {
            // A closed channel yields null and ends the loop, which happens once the last flow
            // finishes.
            val (idx, value) = channel.receiveCatching().getOrNull() ?: break
            var item = value
            var idx2 = idx
            // Drain ready values, taking at most one value per slot in each generation
            do {
                val prev = arr[idx2]
                arr[idx2] = item
                if (prev === uninitialized) {
                    i--
                }
                // If a slot repeats within a generation, its newer value has already replaced the
                // older one, and draining stops so that value is emitted before more are taken.
                if (epochs[idx2] == generation) break
                epochs[idx2] = generation
                val r = channel.tryReceive().getOrNull() ?: break
                idx2 = r.index
                item = r.value
            } while (true)
            // Emit only once every flow has produced a value
            if (i == 0) {
                val arrayCopy = arraySupplier()
                if (arrayCopy == null) {
                    function(collector, arr)
                } else {
                    arr.copyInto(arrayCopy)
                    function(collector, arrayCopy)
                }
            }
            // The next generation makes every slot eligible again. The Byte counter wraps on
            // overflow.
            generation = (generation + 1).toByte()
        }
    }
}
