package app.comments3

import app.analytics.EventType
import app.comments2.MessageParams
import landaZo.core.domain.model.Comment

suspend fun ConversationViewModel.reportComment(comment: Comment) {
    trackAnalyticsEvent(EventType.COMMENT_REPORT_CLICKED, comment)
    val params = MessageParams(
        postId = getPostIdOrDefault(),
        messageId = comment.id,
        parentId = comment.parentId ?: "")
    reportCommentUseCase.execute(params)
}
