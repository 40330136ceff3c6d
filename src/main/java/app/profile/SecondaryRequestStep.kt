/*
 * Puts the post id (or its default) and the pagination cursor into an AdConfigRequest2 and passes
 * those two fields straight to the repository's follow call.
 */
package app.profile

import ad.AdConfigRequest2

internal class SecondaryRequestStep(
    private val viewModel: ProfileViewModel
) {
    suspend operator fun invoke() {
        val postIdentifier = viewModel.getPostIdOrDefault()
        val followRequest = AdConfigRequest2(
            postId = postIdentifier,
            spotId = viewModel.paginationCursor
        )
        viewModel.followUseCase.repository.repository.follow(
            followRequest.postId,
            followRequest.spotId
        )
    }
}
