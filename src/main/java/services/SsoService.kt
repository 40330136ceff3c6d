package services

import landaZo.core.data.remote.model.UserRemote
import landaZo.core.data.remote.model.requests.CompleteSSORequest
import landaZo.core.data.remote.model.requests.StartSSORequest
import landaZo.core.data.remote.model.responses.CompleteSSORemote
import landaZo.core.data.remote.model.responses.StartSSORemote
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Header
import retrofit2.http.POST

/** The comments backend's single-sign-on and user calls (Retrofit). */
interface SsoService {
    /** Completes a single sign-on with the host's code B. */
    @POST("user/sso/complete")
    suspend fun a(@Header("x-spot-id") spotId: String, @Body request: CompleteSSORequest): CompleteSSORemote

    /** The spot's config in the given locale. */
    @GET("config/{spotId}")
    suspend fun b(@Path("spotId") spotId: String, @Query("locale") locale: String): ConfigResponse

    /** The signed-in (or guest) user. */
    @POST("user/data")
    suspend fun c(@Header("x-spot-id") spotId: String): UserRemote

    /** The signed-in (or guest) user, as the user repository asks it. */
    @POST("user/data")
    suspend fun fetchUser(@Header("x-spot-id") spotId: String): UserRemote?

    /** Ends the session: the user becomes a guest again. */
    @POST("user/logout")
    suspend fun d(@Header("x-spot-id") spotId: String): retrofit2.Response<Unit>

    /** Starts a single sign-on: answers code A. */
    @POST("user/sso/start")
    suspend fun e(@Header("x-spot-id") spotId: String, @Body request: StartSSORequest): StartSSORemote
}
