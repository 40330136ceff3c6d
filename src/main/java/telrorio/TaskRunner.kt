package telrorio

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** Runs a named task for TaskSuspendLambda: the block gets the task's scope (a coroutine named by the tag) and its result is returned. */
class TaskRunner {
    suspend fun runTask(scope: CoroutineScope, tag: String, block: (Any?) -> Any?): Any? =
        withContext(scope.coroutineContext + CoroutineName(tag)) { block(this) }
}
