/*
 * Sends the profile-viewed analytics event with the post id and paginationCursor, which userId
 * writes; other parameters stay null or zero.
 */
package app.profile

import app.comments2.PostParams
import analytics.EventType

internal suspend fun trackProfileViewed(viewModel: ProfileViewModel) {
    viewModel.eventUseCase.sendEvent(
        EventType.USER_PROFILE_VIEWED,
        PostParams(
            viewModel.getPostIdOrDefault(), null, null, null, null, null,
            viewModel.paginationCursor, null, null, null, null, null, null, 0
        )
    )
}
