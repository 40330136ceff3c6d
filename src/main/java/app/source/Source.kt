package app.source

import landaZo.core.data.remote.model.requests.AppealRequest
import landaZo.core.data.remote.model.responses.LandaZoResponse
import retrofit2.HttpException

/**
 * The appeal data source. The outer result tells whether the backend was reached; the inner one
 * whether it took the appeal (an HTTP error status gives an inner Error).
 */
internal class Source(val api: AppealApi) {
    suspend fun submitAppeal(postId: String, request: AppealRequest): LandaZoResponse<LandaZoResponse<Unit?>> =
        try {
            val response = api.submitAppeal(postId, request)
            LandaZoResponse.Success(
                if (response.isSuccessful) LandaZoResponse.Success(response.body()) else LandaZoResponse.Error(HttpException(response))
            )
        } catch (e: Exception) {
            LandaZoResponse.Error(e)
        }
}
