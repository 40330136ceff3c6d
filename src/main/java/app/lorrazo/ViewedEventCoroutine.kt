package app.lorrazo

import app.comments2.PostParams
import app.events.EventType

class ViewedEventCoroutine(private val viewModel: ConversationViewModel) {

    suspend operator fun invoke() {
        // trackedCount is null while conversationLiveData holds no value or no message count.
        viewModel.getSendEventUseCase().trackEvent(
            EventType.VIEWED, PostParams(
                postId = viewModel.getPostIdOrDefault(),
                trackedCount = viewModel.conversationLiveData.value
                    ?.messagesCount
            )
        )
    }
}
