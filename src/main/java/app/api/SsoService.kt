package app.api

import landaZo.core.data.remote.model.UserRemote
import retrofit2.http.Header
import retrofit2.http.POST

/** The comments backend's user call as the user repository makes it (Retrofit). */
internal interface SsoService {
    @POST("user/data")
    suspend fun fetchUser(@Header("x-spot-id") spotId: String): UserRemote?
}
