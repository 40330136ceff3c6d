/*
 * Sends a VIEWED event with the post id and, in the fourth PostParams slot, the conversation's
 * message count, which is null while no conversation is loaded.
 */
package app.lorrazo

import app.comments2.PostParams
import analytics.EventType

class ViewedEventCoroutine(private val viewModel: ConversationViewModel) : suspend () -> Unit {

    override suspend fun invoke() {
        viewModel.sendEventUseCase.trackEvent(
            EventType.VIEWED, PostParams(
                viewModel.getPostIdOrDefault(), null, null,
                (viewModel.conversationLiveData.value as landaZo.core.domain.model.Conversation?)
                    ?.messagesCount, null, null, null, null, null, null, null, null, null, 0
            )
        )
    }
}
