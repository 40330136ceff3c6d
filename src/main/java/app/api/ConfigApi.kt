/*
 * Declares two suspending Retrofit POST calls, each scoped to a spot by the x-spot-id header.
 */
package app.api

import landaZo.core.data.remote.model.AbDataRemote
import landaZo.core.data.remote.model.AdConfigRemote
import landaZo.core.data.remote.model.AdConfigRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/** The comments backend's A/B test and ad config calls (Retrofit). */
interface ConfigApi {
    @POST("config/ab-data")
    suspend fun fetchAbData(@Header("x-spot-id") spotId: String): AbDataRemote

    /**
     * Returns the raw Response so the caller can read the HTTP status; fetchAbData returns the
     * parsed body and throws on a non-success status instead.
     */
    @POST("config/ads")
    suspend fun fetchAdConfig(@Header("x-spot-id") spotId: String, @Body request: AdConfigRequest): Response<AdConfigRemote>
}
