package app.profile

import request.PostsRequest

internal class EventSubmitStep(
    private val viewModel: ProfileViewModel
) {
    suspend operator fun invoke() {
        val postIdentifier = viewModel.getPostIdOrDefault()
        // Type 5 is fixed. The cursor is whatever pagination cursor the view model holds when the
        // step runs.
        val postsRequest = PostsRequest(
            postId = postIdentifier,
            cursor = viewModel.paginationCursor,
            type = 5
        )

        val parcelType = when (postsRequest.type) {
            4 -> postsRequest.payload
            else -> postsRequest.payload
        }

        val query = postsRequest.buildQuery()

        // The payload and query come from the same request, so they carry the same post id and
        // cursor.
        viewModel.unFollowUseCase.profileRepository.repository.submitEvent(parcelType, query)
    }
}
