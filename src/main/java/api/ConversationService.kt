/*
 * Declares the suspend Retrofit calls that fetch a conversation's filter tabs, read a conversation
 * and poll realtime data; each returns the converted response body, and a non-2xx answer throws
 * instead.
 */
package api

import landaZo.core.data.remote.model.requests.ReadConversationRequest
import landaZo.core.data.remote.model.requests.RealtimeRequest
import landaZo.core.data.remote.model.responses.ConversationFiltersTabMetadataResponse
import landaZo.core.data.remote.model.responses.ReadConversationResponse
import landaZo.core.data.remote.model.responses.RealtimeResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

/** The comments backend's conversation reads (Retrofit). */
internal interface ConversationService {
    /**
     * Retrofit encodes the conversation id as a path segment of the URL.
     */
    @GET("conversation/{conversationId}/filter-tabs")
    suspend fun getFilterTabs(@Path("conversationId") conversationId: String): ConversationFiltersTabMetadataResponse

    /**
     * The conversation is named by the x-post-id header rather than the path.
     */
    @POST("conversation/read")
    suspend fun readConversation(
        @Header("x-post-id") conversationId: String,
        @Body request: ReadConversationRequest,
    ): ReadConversationResponse

    /**
     * The authorization value is sent exactly as the caller passes it.
     */
    @POST("realtime/read")
    suspend fun getRealtimeData(@Header("authorization") authorization: String, @Body request: RealtimeRequest): RealtimeResponse
}
