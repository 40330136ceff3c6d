/*
 * Logs a report-click event for a comment, then passes post and comment ids to the report use
 * case.
 */
package app.comments

import analytics.EventType
import app.comments2.MessageParams
import landaZo.core.domain.model.Comment

class ReportCommentAction(
    private val viewModel: ConversationViewModel,
    private val comment: Comment,
) {
    suspend fun invoke() {
        val eventType = EventType.COMMENT_REPORT_CLICKED
        viewModel.trackCommentEvent(eventType, comment)

        // A top-level comment has no parent id and sends an empty string.
        val params = MessageParams(
            viewModel.getPostIdOrDefault(),
            comment.id,
            comment.parentId ?: "",
            1,
            true
        )
        viewModel.reportCommentUseCase.execute(params)
    }
}
