package app.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The block reset launches: clears the manager's realtime data, so subscribers see no stale poll. */
internal class EmitNullContinuation(private val manager: RealtimeManager, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        manager.mutableRealtimeData.value = null
        return Unit
    }
}
