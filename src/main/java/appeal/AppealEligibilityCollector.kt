/*
 * Collects sourceFlow through an AppealStatusCollector at index 1, so each comment-loading result
 * it carries decides whether statusFlow is forwarded, through emitAll, into the collector given to
 * load. AppealLoadJob uses it as the last stage, forwarding the eligibility-and-options flow.
 */
package appeal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AppealEligibilityCollector(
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
            index = 1,
        )
        sourceFlow.collect(innerCollector)
    }
}
