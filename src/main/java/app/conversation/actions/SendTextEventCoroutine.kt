package app.conversation.actions

import analytics.EventType
import conversation.ConversationViewModel
import app.comments2.PostParams

/**
 * Logs a create-message click; source is always "main" and nullable ids pass through.
 */
private suspend fun ConversationViewModel.sendTextEvent(commentId: String?, replyId: String?, searchText: String?) = sendEventUseCase.trackEvent(
    EventType.CREATE_MESSAGE_CLICKED,
    // PostParams has no comment/reply/source/search fields: the ids go as subtitle and description, the text as title, the source as label.
    PostParams(getPostIdOrDefault(), commentId, replyId, null, searchText, null, "main", null, null, null, null, null, null, 0)
)
