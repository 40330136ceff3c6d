package app.profile

import app.comments2.PostParams
import app.events.EventType

/**
 * Sends USER_PROFILE_VIEWED with getPostIdOrDefault() and the current paginationCursor.
 */
suspend fun trackProfileViewed(viewModel: ProfileViewModel) {
    viewModel.eventUseCase.sendEvent(
        EventType.USER_PROFILE_VIEWED,
        PostParams(
            spotId = viewModel.getPostIdOrDefault(),
            paginationCursor = viewModel.paginationCursor
        )
    )
}
