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
        eventTracker.trackEvent(PageViewHolder.spotId, populateEvent(eventType, postParams))

    /** The event as sent: its name and post, with the reader and the reader's A/B test groups. */
    suspend fun populateEvent(eventType: EventType, postParams: PostParams): Event =
        createBaseEvent(eventType.value, postParams.postId)

    suspend fun createBaseEvent(type: String?, postId: String?): Event =
        Event(type = type, itemId = postId, userId = resolveProfileId(postId), isRegistered = userSessionManager.isUserRegistered(),
            splitName = getAbTestGroupLabel(PageViewHolder.spotId))

    /** The signed-in reader's id (null before the SDK knows a reader); postId: the post the event is about. */
    suspend fun resolveProfileId(postId: String?): String? = userSessionManager.getUserId()

    /** The spot's A/B test groups of this reader as "test:group" pairs, comma separated; null when there are none. */
    suspend fun getAbTestGroupLabel(spotId: String?): String? =
        abTestGroupsUseCase.fetchAbTestGroups(spotId ?: PageViewHolder.spotId)
            .joinToString(",") { "${it.testName}:${it.group}" }.ifEmpty { null }

    suspend fun sendEvent(eventType: EventType, postParams: PostParams): LandaZoResponse<*> = trackEvent(eventType, postParams)
}
