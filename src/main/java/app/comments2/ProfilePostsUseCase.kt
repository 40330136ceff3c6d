/*
 * Pages through a user's profile posts. Each call sends the cursor held in this instance, and each
 * success replaces that cursor, so repeated calls on one instance continue from where the last
 * page ended.
 */
package app.comments2

import app.comments.repository.RepositoryHolder
import app.profile.PostsRequest
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.Cursor
import landaZo.core.domain.model.Post

internal class ProfilePostsUseCase(
    private val profileRepository: RepositoryHolder
) {
    /**
     * Mutable state shared across calls; an error response leaves it unchanged, so the next call
     * asks for the same page again.
     */
    var cursor = Cursor(0, 8, true)
    var currentId: String = ""
    suspend fun fetchProfilePosts(request: PostsRequest): LandaZoResponse<List<Post>> {
        currentId = request.currentId()
        val userId =
            if (request.kind == 4) request.userId else request.userId
        when (
            val response =
                profileRepository.repository.fetchPosts(userId, request.currentId(), cursor)
        ) {
            is LandaZoResponse.Success -> {
                // The server's cursor is stored before returning so that the next fetch requests
                // the following page.
                cursor = response.data.cursor
                return LandaZoResponse.Success(response.data.posts)
            }
            is LandaZoResponse.Error -> return LandaZoResponse.Error(response.error)
        }
    }
}
