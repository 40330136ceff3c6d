/*
 * Declares suspending Retrofit calls for following, unfollowing, a user's posts, a profile and a
 * single-use token, each scoped to a spot by the x-spot-id header. Calls returning Response<Unit>
 * carry no body, so callers judge them by status. The others return the parsed body and throw on
 * an HTTP error status.
 */
package app.api

import landaZo.core.data.remote.model.PostsRemote
import landaZo.core.data.remote.model.ProfileRemote
import landaZo.core.data.remote.model.requests.FollowRequest
import landaZo.core.data.remote.model.requests.SingleUseTokenRequest
import landaZo.core.data.remote.model.responses.SingleUseTokenResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The comments backend's profile and follow calls (Retrofit). */
internal interface SocialApi {
    @POST("profile/follow")
    suspend fun follow(@Header("x-spot-id") spotId: String, @Body request: FollowRequest): retrofit2.Response<Unit>

    /**
     * Unlike follow, the user id travels in the URL path rather than in a request body.
     */
    @DELETE("profile/follow/{userId}")
    suspend fun unfollow(@Header("x-spot-id") spotId: String, @Path("userId") userId: String): retrofit2.Response<Unit>

    /**
     * Paging goes as query parameters; offset 20 and count 10 are sent as ?offset=20&count=10.
     */
    @GET("profile/{userId}/posts")
    suspend fun fetchPosts(
        @Header("x-spot-id") spotId: String,
        @Path("userId") userId: String,
        @Query("offset") offset: Int,
        @Query("count") count: Int,
    ): PostsRemote

    @GET("profile/{userId}")
    suspend fun fetchProfile(@Header("x-spot-id") spotId: String, @Path("userId") userId: String): ProfileRemote

    /**
     * The token request travels as the JSON body.
     */
    @POST("user/single-use-token")
    suspend fun fetchSingleUseToken(@Header("x-spot-id") spotId: String, @Body request: SingleUseTokenRequest): SingleUseTokenResponse
}
