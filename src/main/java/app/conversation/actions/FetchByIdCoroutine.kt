package app.conversation.actions

import conversation.ConversationViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Asks the comment repository to add new messages for the current post.
 */
private suspend fun ConversationViewModel.fetchById() {
    addNewMessagesUseCase.commentRepository.addNewMessages(
        getPostIdOrDefault()
    )
}

/** The fetch as a coroutine block (ConversationFragment launches it in the view model's scope). */
internal class FetchByIdCoroutine(private val viewModel: ConversationViewModel, unused: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchById()
}
