package app.comments

import app.analytics.ActionType
import app.comments2.PostParams
import landaZo.core.domain.model.Comment

class SendCommentActionRequest(
    private val viewModel: ConversationViewModel,
    private val actionType: ActionType,
    private val comment: Comment
) {

    /**
     * Reports the action with the comment's id, author and parent id; the parent id may be null
     * for top-level comments.
     */
    suspend operator fun invoke() {
        viewModel.getSendEventUseCase().sendEvent(
            actionType,
            PostParams(
                postId = viewModel.getPostIdOrDefault(),
                commentId = comment.id,
                parentId = comment.parentId,
                userId = comment.userId
            )
        )
    }
}
