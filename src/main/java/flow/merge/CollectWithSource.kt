/*
 * Holds a suspend block and its collector so the block can later run with the caller's coroutine
 * scope as its first argument.
 */
package flow.merge

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class CollectWithSource(
    private val function: suspend (CoroutineScope, FlowCollector<Any?>) -> Unit,
    private val innerCollector: FlowCollector<Any?>,
) {
    suspend fun CoroutineScope.collectWithSource() {
        function(this, innerCollector)
    }
}
