package app.profile

import analytics.EventType
import app.comments2.PostParams

internal class FollowClickedStep(
    private val viewModel: ProfileViewModel
) {

    suspend operator fun invoke() {
        val postIdentifier = viewModel.getPostIdOrDefault()
        val cursor = viewModel.paginationCursor

        // The pagination cursor is sent as the event label alongside the post id.
        val postParams = PostParams(
            postId = postIdentifier,
            label = cursor
        )

        viewModel.eventUseCase.trackEvent(
            EventType.USER_PROFILE_FOLLOW_CLICKED,
            postParams
        )
    }
}
