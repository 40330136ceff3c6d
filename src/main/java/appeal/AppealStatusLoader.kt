/*
 * Collects sourceFlow through an AppealStatusCollector at index 0: a LOGOUT event sets the appeal
 * state to None, and any other event forwards statusFlow into the collector given to load.
 * AppealLoadJob feeds it login events and the comment flow.
 */
package appeal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AppealStatusLoader(
    private val sourceFlow: Flow<Any?>,
    private val viewModel: AppealViewModel,
    private val statusFlow: Flow<Any?>,
) {
    suspend fun load(collector: FlowCollector<Any?>) {
        val sourceFlow = sourceFlow
        val viewModel = viewModel
        val statusFlow = statusFlow
        val keyCollector = collector
        val innerCollector = AppealStatusCollector(
            downstream = keyCollector,
            viewModel = viewModel,
            flow = statusFlow,
            index = 0,
        )
        sourceFlow.collect(innerCollector)
    }
}
