/*
 * Suspends the caller and, inside the suspension, stores the continuation on the controller,
 * builds a snapshot of the request and launches it, then adjusts the impression timer according to
 * the session state. Nothing here resumes the continuation, so the coroutine waits until whoever
 * holds controller.continuation resumes it or it is cancelled.
 */
package app.comments4

import android.content.Context
import app.analytics.ImpressionAnalytics
import app.events.ImpressionStartEvent
import app.request.RequestConfig
import app.request.RequestSnapshot
import app.sync.SessionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Coroutine that hands its continuation to the controller, launches the request and then
 * starts or stops the impression timer depending on the session state.
 */
internal class TimerStartCoroutine(
    val controller: ImpressionTimerController,
    val request: RequestConfig,
    val context: Context,
    val tracker: ImpressionTracker,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        suspendCancellableCoroutine { cont ->
            controller.continuation = cont
            // The snapshot copies six request fields in order, and the launcher receives it.
            val info: RequestSnapshot =
                RequestSnapshot(
                    request.payload,
                    request.source,
                    request.extras,
                    request.listener,
                    request.options,
                    request.environment,
                )
            request.launcher(context, info)

            val isCallingFromLogin: Boolean = (controller.session as SessionState).isCallingFromLogin
            // When true, the start event is recorded before the timer starts; otherwise the timer
            // is only stopped.
            if (isCallingFromLogin) {
                val event:
                    ImpressionStartEvent =
                    ImpressionStartEvent()
                val analytics: ImpressionAnalytics =
                    tracker.analytics
                analytics.recordEvent(event, null)
                tracker.timer.start()
            } else {
                tracker.timer.stop()
            }
        }
}
