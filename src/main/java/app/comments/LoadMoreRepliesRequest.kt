package app.comments

import analytics.EventType as ActionType
import app.comments2.PostParams

class LoadMoreRepliesRequest(
    private val viewModel: ConversationViewModel,
    private val commentId: String,
    private val parentId: String
) : suspend () -> Unit {

    /**
     * Only logs the load-more click for this comment under the current post; loading happens
     * elsewhere.
     */
    override suspend operator fun invoke() {
        viewModel.sendEventUseCase.sendEvent(
            ActionType.LOAD_MORE_REPLIES_CLICKED,
            PostParams(
                // PostParams has no comment fields: the comment and parent ids go as subtitle and description.
                viewModel.getPostIdOrDefault(), commentId, parentId, null, null, null, null, null, null, null, null, null, null, 0
            )
        )
    }
}
