/*
 * Deletes a comment after recording a delete-click event for it; tracking comes first, so the
 * event is sent even if the delete fails.
 */
package app.comments

import analytics.EventType as ActionType
import app.comments2.MessageParams
import landaZo.core.domain.model.Comment

class DeleteCommentRequest(
    private val viewModel: ConversationViewModel,
    private val comment: Comment
) {

    suspend operator fun invoke() {
        viewModel.trackCommentEvent(ActionType.COMMENT_DELETE_CLICKED, comment)
        // Top-level comments have no parent id and send an empty string in its place.
        viewModel.deleteCommentUseCase.execute(
            MessageParams(
                viewModel.getPostIdOrDefault(),
                comment.id,
                comment.parentId ?: "",
                0,
                true
            )
        )
    }
}
