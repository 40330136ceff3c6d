package app.source

import landaZo.core.data.remote.model.requests.AppealRequest
import landaZo.core.data.remote.model.responses.AppealOptionsResponse
import landaZo.core.data.remote.model.responses.EligibleToAppealResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/** The comments backend's appeal calls (Retrofit): submit, the reasons a reader may give, and whether a comment may be appealed. */
internal interface AppealApi {
    @POST("conversation/appeal")
    suspend fun submitAppeal(@Header("x-post-id") postId: String, @Body request: AppealRequest): Response<Unit>

    @GET("conversation/appeal/options")
    suspend fun fetchAppealOptions(@Header("x-post-id") postId: String): AppealOptionsResponse

    @GET("conversation/appeal/eligibility")
    suspend fun isEligibleToAppeal(@Header("x-post-id") postId: String, @Query("message_id") messageId: String): EligibleToAppealResponse
}
