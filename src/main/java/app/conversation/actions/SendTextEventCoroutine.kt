package app.conversation.actions

import app.analytics.EventType
import app.comments2.PostParams

/**
 * Logs a create-message click; source is always "main" and nullable ids pass through.
 */
private suspend fun ConversationViewModel.sendTextEvent(commentId: String?, replyId: String?, searchText: String?) = sendEventUseCase.trackEvent(
    EventType.CREATE_MESSAGE_CLICKED,
    PostParams(
        postId = getPostIdOrDefault(),
        commentId = commentId,
        replyId = replyId,
        source = "main",
        searchText = searchText
    )
)
