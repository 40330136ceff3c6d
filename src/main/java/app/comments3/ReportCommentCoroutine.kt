/*
 * Tracks the report click, then sends the post id, comment id, parent id (empty when there is
 * none) and 0 to the report use case.
 */
package app.comments3

import analytics.EventType
import app.comments2.MessageParams
import landaZo.core.domain.model.Comment

internal suspend fun ConversationViewModel.reportComment(comment: Comment) {
    trackAnalyticsEvent(EventType.COMMENT_REPORT_CLICKED, comment)
    val params = MessageParams(getPostIdOrDefault(), comment.id, comment.parentId ?: "", 0)
    reportCommentUseCase.execute(params)
}
