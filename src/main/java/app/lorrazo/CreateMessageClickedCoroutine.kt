package app.lorrazo

import app.comments2.PostParams
import app.events.EventType

class CreateMessageClickedCoroutine(
    private val viewModel: ConversationViewModel,
    private val conversationId: String,
    private val messageId: String,
    private val source: String
) {

    suspend operator fun invoke() {
        // The text is always the fixed string pre-main. The ids and source are passed through
        // exactly as given.
        viewModel.getSendEventUseCase().trackEvent(
            EventType.CREATE_MESSAGE_CLICKED, PostParams(
                postId = viewModel.getPostIdOrDefault(),
                conversationId = conversationId,
                messageId = messageId,
                text = "pre-main",
                source = source
            )
        )
    }
}
