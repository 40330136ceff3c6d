/*
 * Tracks a load-more-replies click, sending the post id with the given comment and reply ids.
 */
package app.conversation.actions

import analytics.EventType
import conversation.ConversationViewModel

private suspend fun ConversationViewModel.loadMoreReplies(commentId: String, replyId: String) = sendEventUseCase.trackEvent(
    EventType.LOAD_MORE_REPLIES_CLICKED,
    buildRequest(getPostIdOrDefault(), commentId, replyId)
)
