package app.source

import landaZo.core.data.remote.model.requests.AppealRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/** The comments backend's appeal call (Retrofit). */
interface AppealApi {
    @POST("conversation/appeal")
    suspend fun submitAppeal(@Header("x-post-id") postId: String, @Body request: AppealRequest): Response<Unit>
}
