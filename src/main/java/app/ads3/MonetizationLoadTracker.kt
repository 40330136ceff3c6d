package app.ads3

import analytics.EventType
import app.comments2.PostParams
import landaZo.core.domain.appenum.analytics.EngineStatus
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the MONETIZATION_LOAD engine status event.
 */
internal suspend fun trackMonetizationLoad(repository: AdsWebViewProvider, adUnitId: String) {
    // The ad unit ID goes in the spotId field. No ad type, size or vendor is sent.
    repository.sendEventUseCase.sendEvent(
        eventType = EventType.ENGINE_STATUS,
        postParams =
            PostParams(
                adUnitId,
                EngineStatus.MONETIZATION_LOAD,
            ),
    )
}

/** The tracking as a coroutine block (BannerAdManager.fetchAdData launches it on the provider's scope). */
internal class MonetizationLoadTracker(private val repository: AdsWebViewProvider, private val adUnitId: String, unused: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = trackMonetizationLoad(repository, adUnitId)
}
