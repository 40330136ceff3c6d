package app.comments3

import analytics.EventType
import app.comments2.PostParams

class BackNavigationAction(
    private val viewModel: CommentsViewModel
) {

    suspend fun run() {
        // Only tracks the back click for the current post.
        viewModel.getSendEventUseCase().trackEvent(EventType.BACK_CLICKED, PostParams(viewModel.getPostIdOrDefault()))
    }
}
