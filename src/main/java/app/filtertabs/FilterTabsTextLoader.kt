/*
 * Loads filter tab metadata for the view model's post and configured tab texts, running the use
 * case flow on IO and feeding every emission to one TabsStateCollector.
 */
package app.filtertabs

import app.comments2.invoke
import app.config.FilterRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal class FilterTabsTextLoader(
    private val viewModel: FilterTabsViewModel
) : suspend (CoroutineScope) -> Unit {
    // ConversationInitCoroutine launches it as a coroutine block (view model, completion).
    constructor(viewModel: FilterTabsViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = load()

    /**
     * Unlike collectLatest, collect handles each emission in order and suspends until the flow
     * completes.
     */
    suspend fun load() {
        viewModel.getFilterTabsMetadataUseCase(
            FilterRequest(viewModel.postId, viewModel.conversationOptions.filterTabsText)
        ).flowOn(Dispatchers.IO).collect(TabsStateCollector(viewModel))
    }
}
