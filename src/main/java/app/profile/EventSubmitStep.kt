package app.profile


internal class EventSubmitStep(
    private val viewModel: ProfileViewModel
) {
    suspend operator fun invoke() {
        val postIdentifier = viewModel.getPostIdOrDefault()
        // Type 5 is fixed. The cursor is whatever pagination cursor the view model holds when the
        // step runs.
        val postsRequest = PostsRequest(postIdentifier, viewModel.paginationCursor)

        // The unfollow call: the post id and the profile's user id (the request's currentId).
        viewModel.unFollowUseCase.repository.repository.unfollow(postsRequest.userId, viewModel.paginationCursor)
    }
}
