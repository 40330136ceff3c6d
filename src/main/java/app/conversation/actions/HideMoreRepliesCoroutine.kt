/*
 * Tracks a hide-more-replies click, sending the post id with the given comment and reply ids.
 */
package app.conversation.actions

import analytics.EventType
import conversation.ConversationViewModel

private suspend fun ConversationViewModel.hideMoreReplies(commentId: String, replyId: String) = sendEventUseCase.trackEvent(
    EventType.HIDE_MORE_REPLIES_CLICKED,
    buildRequest(getPostIdOrDefault(), commentId, replyId)
)
