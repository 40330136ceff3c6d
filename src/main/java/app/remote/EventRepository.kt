/*
 * Sends events for a spot through EventApi and reports success or failure as a LandaZoResponse.
 */
package app.remote

import app.api.EventApi
import landaZo.common.model.Event
import landaZo.core.data.remote.model.responses.LandaZoResponse

internal class EventRepository(private val api: EventApi) {
    /** The REST calls themselves (error events go straight through it). */
    val service: EventApi get() = api

    suspend fun sendEvent(
        spotId: String,
        event: Event
    ): LandaZoResponse<Unit> {
        return try {
            api.sendEvent(spotId, event)
            LandaZoResponse.Success(Unit)
        } catch (e: Exception) {
            // The exception is wrapped as it is, without going through ErrorMapper as the other
            // repositories do.
            LandaZoResponse.Error(e)
        }
    }

}
