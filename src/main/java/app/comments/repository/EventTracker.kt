/*
 * Sends analytics events for a spot to the remote event repository and logs each event whose send
 * succeeds.
 */
package app.comments.repository

import app.remote.EventRepository
import logging.LogHelper
import landaZo.common.model.Event
import landaZo.core.data.remote.model.responses.LandaZoResponse

internal class EventTracker(
    private val eventSource: EventRepository
) {
    /** The event data source (ReportErrorUseCase sends error events through its service). */
    val remoteDataSource: EventRepository get() = eventSource

    /**
     * Any response other than success is returned to the caller without logging.
     */
    suspend fun trackEvent(spotId: String, event: Event): LandaZoResponse<*> {
        val response = eventSource.sendEvent(spotId, event)
        if (response is LandaZoResponse.Success) {
            LogHelper.logDebug("BI-Events $event")
        }
        return response
    }
}
