package app.filtertabs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

internal class FilterTabsStateCollector(
    private val viewModel: FilterTabsViewModel
) {

    suspend fun collect() {
        // CollectLatest cancels an unfinished collect when a new value arrives. Only the upstream
        // runs on IO.
        viewModel.isTabsEnabledUseCase().flowOn(Dispatchers.IO).collectLatest {
            EnableTabsFlowCollector(viewModel).collect(it)
        }
    }
}
