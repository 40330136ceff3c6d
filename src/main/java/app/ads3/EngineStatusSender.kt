package app.ads3

import app.comments2.PostParams
import analytics.EventType
import landaZo.core.domain.appenum.analytics.EngineStatus

internal class EngineStatusSender(private val owner: AdsWebViewProvider, private val conversationId: String) {
    /**
     * Records WILL_INITIALIZE for this conversation through the owner's tracker, suspending until
     * trackEvent returns.
     */
    suspend operator fun invoke() {
        with(owner) {
            sendEventUseCase.trackEvent(
                EventType.ENGINE_STATUS,
                PostParams(conversationId, engineStatus = EngineStatus.WILL_INITIALIZE)
            )
        }
    }
}
