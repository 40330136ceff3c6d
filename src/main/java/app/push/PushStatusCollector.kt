package app.push

import app.emit.EmitDispatcher
import com.facebook.soloader.q_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * Coroutine that collects the view model's state flow with a collector bound to the view model and the given status.
 */
class PushStatusCollector(
    val viewModel: q_2,
    val state: PushNotificationStatus
) : suspend (CoroutineScope) -> Unit {
    /**
     * Collecting a StateFlow never completes, so this suspends until cancelled; a non-StateFlow Y
     * fails the cast.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.Y as StateFlow<*>).collect(EmitDispatcher(15, viewModel, state))
    }
}
