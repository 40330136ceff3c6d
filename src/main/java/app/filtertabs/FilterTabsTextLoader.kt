package app.filtertabs

import app.config.FilterRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal class FilterTabsTextLoader(
    private val viewModel: FilterTabsViewModel
) {

    suspend fun load() {
        // FlowOn moves only the metadata flow to IO. TabsStateCollector receives values in the
        // caller's context.
        viewModel.filterTabsMetadataUseCase(
            FilterRequest(viewModel.postId, viewModel.conversationOptions.filterTabsText)
        ).flowOn(Dispatchers.IO).collect(TabsStateCollector(viewModel))
    }
}
