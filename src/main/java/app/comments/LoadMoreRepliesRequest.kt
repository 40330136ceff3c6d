package app.comments

import app.analytics.ActionType
import app.comments2.PostParams

class LoadMoreRepliesRequest(
    private val viewModel: ConversationViewModel,
    private val commentId: String,
    private val parentId: String
) {

    /**
     * Only logs the load-more click for this comment under the current post; loading happens
     * elsewhere.
     */
    suspend operator fun invoke() {
        viewModel.getSendEventUseCase().sendEvent(
            ActionType.LOAD_MORE_REPLIES_CLICKED,
            PostParams(
                postId = viewModel.getPostIdOrDefault(),
                commentId = commentId,
                parentId = parentId
            )
        )
    }
}
