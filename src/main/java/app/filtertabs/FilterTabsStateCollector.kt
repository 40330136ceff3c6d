/*
 * Streams the tabs-enabled state from its use case with the upstream on the IO dispatcher, and
 * hands each value to a new ViewStateCollector on the caller's dispatcher.
 */
package app.filtertabs

import app.comments2.EnableTabsFlowCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

internal class FilterTabsStateCollector(
    private val viewModel: FilterTabsViewModel,
    unused: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        // collectLatest cancels a still-running ViewStateCollector call when a newer value
        // arrives, so only the latest state finishes applying.
        flow<Any> { EnableTabsFlowCollector(viewModel.getIsTabsEnabledUseCase).collect(this) }.flowOn(Dispatchers.IO).collectLatest {
            @Suppress("UNCHECKED_CAST") (ViewStateCollector(viewModel, null) as suspend (Any?) -> Unit)(it)
        }
    }
}
