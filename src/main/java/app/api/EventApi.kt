package app.api

import landaZo.common.model.Event
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/** The comments backend's analytics event call (Retrofit). */
internal interface EventApi {
    @POST("event")
    suspend fun sendEvent(@Header("x-spot-id") spotId: String, @Body event: Event): retrofit2.Response<Unit>

    /** An error the SDK met, for the conversation it happened in. */
    @POST("event/error")
    suspend fun trackError(@Header("x-post-id") conversationId: String, @Body error: landaZo.core.domain.model.ErrorEvent): retrofit2.Response<Unit>
}
