package app.ads3

import analytics.EventType
import app.comments2.PostParams
import landaZo.core.domain.appenum.analytics.EngineStatus

/**
 * Sends the MONETIZATION_LOAD engine status event.
 */
internal suspend fun trackMonetizationLoad(repository: AdsWebViewProvider, adUnitId: String) {
    // The ad unit ID goes in the spotId field. No ad type, size or vendor is sent.
    repository.sendEventUseCase.sendEvent(
        eventType = EventType.ENGINE_STATUS,
        postParams =
            PostParams(
                spotId = adUnitId,
                engineStatus = EngineStatus.MONETIZATION_LOAD,
            ),
    )
}
