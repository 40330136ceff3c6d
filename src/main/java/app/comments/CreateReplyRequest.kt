package app.comments

import analytics.EventType as ActionType
import app.comments2.PostParams
import landaZo.core.data.remote.model.ReplyCommentInfo

class CreateReplyRequest(
    private val viewModel: ConversationViewModel,
    private val replyInfo: ReplyCommentInfo
) : suspend () -> Unit {

    /**
     * Logs a reply click, where commentId is the comment being replied to, tagged as a reply in
     * the main space.
     */
    override suspend operator fun invoke() {
        viewModel.sendEventUseCase.sendEvent(
            ActionType.CREATE_MESSAGE_CLICKED,
            PostParams(
                // PostParams has no comment fields: the comment and parent ids go as subtitle and description, the space as title,
                // the message type as label.
                viewModel.getPostIdOrDefault(), replyInfo.replyToId, replyInfo.parentId, null, "main", null, "reply",
                null, null, null, null, null, null, 0
            )
        )
    }
}
