/*
 * Sends an ENGINE_STATUS analytics event marking one conversation's engine as about to initialize,
 * callable directly or as a suspend function taking a coroutine scope.
 */
package app.ads3

import app.comments2.PostParams
import analytics.EventType
import landaZo.core.domain.appenum.analytics.EngineStatus
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class EngineStatusSender(private val owner: AdsWebViewProvider, private val conversationId: String, unused: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored, so both entry points send the same event.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        with(owner) {
            sendEventUseCase.trackEvent(
                EventType.ENGINE_STATUS,
                PostParams(conversationId, EngineStatus.WILL_INITIALIZE)
            )
        }
    }
}
