/*
 * Reads a conversation for the given query, publishes its article extract at most once, tracks a
 * loaded event, and hands the result to onLoaded.
 */
package app.comments3

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.comments2.CommentQueryParams
import app.comments2.ConversationWithExtract

internal suspend fun loadConversationData(viewModel: ConversationViewModel, params: CommentQueryParams,
                                 onLoaded: (ConversationWithExtract?) -> Unit): Unit {
    try {
        val getConversationUseCase = viewModel.getConversationUseCase
        // Copies params but replaces the filter with the view model's current conversation filter
        // id.
        val queryParams = CommentQueryParams.copy(params, null, viewModel.getConversationFilter().id, 4095)
        val conversationData: ConversationWithExtract = getConversationUseCase.readConversation(queryParams)
        val extractData = conversationData.extractData
        if (extractData != null) {
            // Clearing showArticleExtract after the first post means later loads skip the extract
            // even when the response carries one.
            if (viewModel.showArticleExtract) {
                viewModel.extractDataLiveData.postValue(extractData)
                viewModel.showArticleExtract = false
            }
        }
        // Only loads of the top-level conversation are tracked
        if (params.parentId == null) {
            viewModel.launch {
                trackLoadedEvent(viewModel, conversationData)
            }
        }
        // The callback runs on Dispatchers.Main even though this suspend function may run
        // elsewhere, so onLoaded can update the UI.
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            onLoaded.invoke(conversationData)
        }
    } catch (th: Throwable) {
        throw th
    }
}
