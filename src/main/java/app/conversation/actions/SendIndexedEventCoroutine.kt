package app.conversation.actions

import app.analytics.EventType
import app.comments2.PostParams

/**
 * Sends the event with only the post id and the index as replyData.
 */
private suspend fun ConversationViewModel.sendIndexedEvent(type: EventType, index: Int) = sendEventUseCase.trackEvent(
    type,
    PostParams(
        postId = getPostIdOrDefault(),
        replyData = index
    )
)
