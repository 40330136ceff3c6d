/*
 * Wraps owner.runTask with its tag and block as a suspending function of a coroutine scope.
 */
package telrorio

import kotlinx.coroutines.CoroutineScope

internal class TaskSuspendLambda(
    @JvmField val owner: TaskRunner,
    @JvmField val tag: String,
    @JvmField val block: (Any?) -> Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return owner.runTask(scope, tag, block)
    }
}
