/*
 * Tracks a back-click analytics event carrying the view model's post id or its default.
 */
package app.comments3

import analytics.EventType
import app.comments2.PostParams

internal class BackNavigationAction(
    private val viewModel: CommentsViewModel
) {

    suspend fun run() {
        viewModel.sendEventUseCase.trackEvent(EventType.BACK_CLICKED, PostParams(viewModel.getPostIdOrDefault()))
    }
}
