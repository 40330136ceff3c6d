/*
 * Takes the post id (or its default) and the pagination cursor, puts them into a PostParams whose
 * other fields are null and whose last is 0, and tracks a follow-clicked analytics event with it.
 */
package app.profile

import analytics.EventType
import app.comments2.PostParams

internal class FollowClickedStep(
    private val viewModel: ProfileViewModel
) {

    suspend operator fun invoke() {
        val postIdentifier = viewModel.getPostIdOrDefault()
        val cursor = viewModel.paginationCursor

        val postParams = PostParams(
            postIdentifier, null, null, null, null, null,
            cursor, null, null, null, null, null, null, 0
        )

        viewModel.eventUseCase.trackEvent(
            EventType.USER_PROFILE_FOLLOW_CLICKED,
            postParams
        )
    }
}
