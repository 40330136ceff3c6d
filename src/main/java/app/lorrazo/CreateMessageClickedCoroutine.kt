package app.lorrazo

import app.comments2.PostParams
import analytics.EventType

class CreateMessageClickedCoroutine(
    private val viewModel: ConversationViewModel,
    private val conversationId: String?,
    private val messageId: String?,
    private val source: String
) : suspend () -> Unit {

    override suspend fun invoke() {
        // The text is always the fixed string pre-main. The ids and source are passed through
        // exactly as given.
        viewModel.sendEventUseCase.trackEvent(
            EventType.CREATE_MESSAGE_CLICKED, PostParams(
                // PostParams has no conversation/message fields: the ids go as subtitle and description, the source as label.
                viewModel.getPostIdOrDefault(), conversationId, messageId, null, "pre-main", null, source,
                null, null, null, null, null, null, 0
            )
        )
    }
}
