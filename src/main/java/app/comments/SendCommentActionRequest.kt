package app.comments

import analytics.EventType as ActionType
import app.comments2.PostParams
import landaZo.core.domain.model.Comment

class SendCommentActionRequest(
    private val viewModel: ConversationViewModel,
    private val actionType: ActionType,
    private val comment: Comment
) : suspend () -> Unit {

    /**
     * Reports the action with the comment's id, author and parent id; the parent id may be null
     * for top-level comments.
     */
    override suspend operator fun invoke() {
        viewModel.sendEventUseCase.sendEvent(
            actionType,
            PostParams(
                // PostParams has no comment fields: the comment and parent ids go as subtitle and description, the author as name.
                viewModel.getPostIdOrDefault(), comment.id, comment.parentId, null, null, null, null, null, comment.userId,
                null, null, null, null, 0
            )
        )
    }
}
