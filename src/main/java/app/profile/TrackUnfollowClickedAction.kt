package app.profile

import app.comments2.PostParams
import app.events.EventType

/**
 * Sends USER_PROFILE_UNFOLLOW_CLICKED with getPostIdOrDefault() and the current paginationCursor.
 */
suspend fun trackUnfollowClicked(viewModel: ProfileViewModel) {
    viewModel.eventUseCase.sendEvent(
        EventType.USER_PROFILE_UNFOLLOW_CLICKED,
        PostParams(
            spotId = viewModel.getPostIdOrDefault(),
            paginationCursor = viewModel.paginationCursor
        )
    )
}
