/*
 * Wraps SocialApi calls for following, posts, profiles and single-use tokens, turning each reply
 * into domain models inside a LandaZoResponse. The methods are independent and share no state
 * beyond the api instance.
 */
package app.remote

import app.mapper.PostMapper
import app.mapper.ProfileMapper
import app.landazo.errors.ErrorMapper
import landaZo.core.data.remote.model.requests.FollowRequest
import landaZo.core.data.remote.model.requests.SingleUseTokenRequest
import landaZo.core.data.remote.model.responses.LandaZoResponse
import landaZo.core.domain.model.Cursor
import landaZo.core.domain.model.Post
import landaZo.core.domain.model.PostsResponse
import landaZo.core.domain.model.Profile
import app.api.SocialApi

/**
 * Every call catches exceptions and returns them as a mapped LandaZoResponse error, so callers
 * never see a throw from the API layer.
 */
internal class SocialRepository(private val api: SocialApi) {

    suspend fun follow(
        spotId: String,
        userId: String
    ): LandaZoResponse<Unit> {
        return try {
            api.follow(spotId, FollowRequest(userId))
            LandaZoResponse.Success(Unit)
        } catch (e: Exception) {
            ErrorMapper.mapError(e)
        }
    }

    /**
     * Pages through a user's posts: the request uses the caller's cursor offset and page size, and
     * the cursor returned comes from the server.
     */
    suspend fun fetchPosts(
        spotId: String,
        userId: String,
        cursor: Cursor
    ): LandaZoResponse<PostsResponse> {
        return try {
            val posts = mutableListOf<Post>()
            val response = api.fetchPosts(spotId, userId, cursor.offset, cursor.pageSize)
            response.items.forEach {
                // Each item is mapped together with the response's user list; items the mapper
                // returns null for are dropped, so three items with one null give two posts.
                val post = PostMapper.map(it, response.users)
                post?.let(posts::add)
            }
            val remoteCursor = response.cursor
            // This local cursor shadows the parameter and copies the server's offset, count and
            // hasNext into the domain Cursor.
            val cursor = Cursor(remoteCursor.offset, remoteCursor.count, remoteCursor.hasNext)

            LandaZoResponse.Success(PostsResponse(posts, cursor))
        } catch (e: Exception) {
            ErrorMapper.mapError(e)
        }
    }

    suspend fun fetchProfile(
        spotId: String,
        userId: String
    ): LandaZoResponse<Profile> {
        try {
            val response = api.fetchProfile(spotId, userId)
            // Mapping runs inside the try, so a failure while mapping is reported the same way as
            // a failed request.
            val profile = ProfileMapper.map(response)
            return LandaZoResponse.Success(profile)
        } catch (error: Exception) {
            return ErrorMapper.mapError(error)
        }
    }

    suspend fun fetchSingleUseToken(
        spotId: String,
        userId: String,
        ssoToken: String
    ): LandaZoResponse<String> {
        try {
            // Exchanges the user's SSO token for a single-use token and returns only that token
            // string.
            val response = api.fetchSingleUseToken(spotId, SingleUseTokenRequest(userId, ssoToken))
            return LandaZoResponse.Success(response.singleUseToken)
        } catch (error: Exception) {
            return ErrorMapper.mapError(error)
        }
    }

    suspend fun unfollow(
        spotId: String,
        userId: String
    ): LandaZoResponse<Unit> {
        try {
            api.unfollow(spotId, userId)
            return LandaZoResponse.Success(Unit)
        } catch (error: Exception) {
            return ErrorMapper.mapError(error)
        }
    }

}
