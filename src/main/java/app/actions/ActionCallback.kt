package app.actions

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** An action's completion for ActionsHelper.runActionsSuspend: resumes the waiting coroutine with the action's result. */
class ActionCallback(private val continuation: CancellableContinuation<Any?>) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        if (continuation.isActive) continuation.resume(result)
    }
}
