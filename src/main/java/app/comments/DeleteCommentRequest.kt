package app.comments

import app.analytics.ActionType
import app.comments2.MessageParams
import landaZo.core.domain.model.Comment

class DeleteCommentRequest(
    private val viewModel: ConversationViewModel,
    private val comment: Comment
) {

    suspend operator fun invoke() {
        // Tracking runs first, so the click is recorded even if the delete fails.
        viewModel.trackCommentAction(ActionType.COMMENT_DELETE_CLICKED, comment)
        // Top-level comments have no parent, so an empty string is sent as parentId.
        viewModel.deleteCommentUseCase.runAction(
            MessageParams(
                postId = viewModel.getPostIdOrDefault(),
                commentId = comment.id,
                parentId = comment.parentId ?: "",
                reportReasonId = 0,
                calledFromButton = true
            )
        )
    }
}
