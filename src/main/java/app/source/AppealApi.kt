package app.source

import landaZo.core.data.remote.model.requests.AppealRequest
import landaZo.core.data.remote.model.responses.AppealOptionsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/** The comments backend's appeal call (Retrofit). */
interface AppealApi {
    @POST("conversation/appeal")
    suspend fun submitAppeal(@Header("x-post-id") postId: String, @Body request: AppealRequest): Response<Unit>
}

/** The comments backend's appeal options call (Retrofit): the reasons a reader may give for an appeal of a post's comment. */
internal interface AppealOptionsApi {
    @GET("conversation/appeal/options")
    suspend fun fetchAppealOptions(@Header("x-post-id") postId: String): AppealOptionsResponse
}
