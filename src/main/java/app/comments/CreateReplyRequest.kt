package app.comments

import app.analytics.ActionType
import app.comments2.PostParams
import landaZo.core.data.remote.model.ReplyCommentInfo

class CreateReplyRequest(
    private val viewModel: ConversationViewModel,
    private val replyInfo: ReplyCommentInfo
) {

    /**
     * Logs a reply click, where commentId is the comment being replied to, tagged as a reply in
     * the main space.
     */
    suspend operator fun invoke() {
        viewModel.getSendEventUseCase().sendEvent(
            ActionType.CREATE_MESSAGE_CLICKED,
            PostParams(
                postId = viewModel.getPostIdOrDefault(),
                commentId = replyInfo.replyToId,
                parentId = replyInfo.parentId,
                trackedSpace = "main",
                messageType = "reply"
            )
        )
    }
}
