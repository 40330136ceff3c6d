package app.comments2

import analytics.EventType
import app.comments.repository.EventTracker
import app.comments.repository.UserSessionManager
import app.ui.ReadingTimeTracker
import landaZo.common.model.Event
import landaZo.core.data.remote.model.responses.LandaZoResponse
import sso.SsoAuthorizerRepository
import state.PageViewHolder

/**
 * Sends the SDK's analytics events (app opened/closed/initialized, reading, engine status, ...) to the
 * backend for the current spot: the event's name and the post it is about.
 */
internal class AnalyticsTracker(
    private val eventTracker: EventTracker,
    private val userSessionManager: UserSessionManager,
    private val readingTimeTracker: ReadingTimeTracker,
    private val abTestGroupsUseCase: AbTestGroupsUseCase,
    private val ssoAuthorizer: SsoAuthorizerRepository,
    private val getConfigUseCase: AppInitUseCase,
    private val sdkInstanceHolder: SdkInstanceHolder,
) {
    companion object {}

    suspend fun trackEvent(eventType: EventType, postParams: PostParams): LandaZoResponse<*> =
        eventTracker.trackEvent(PageViewHolder.spotId, Event(type = eventType.value, itemId = postParams.postId))

    suspend fun sendEvent(eventType: EventType, postParams: PostParams): LandaZoResponse<*> = trackEvent(eventType, postParams)
}
