package viewmodel

import conversation.ConversationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** In the view model's scope: each filter tab the reader picks reloads the conversation for that tab. */
internal class ConversationAttachCoroutine(private val viewModel: ConversationViewModel, unused: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.conversationFilterFlow.collect { viewModel.updateSortOptionsState() }
}
