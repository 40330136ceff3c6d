/*
 * Suspends the caller while the wrapped block runs; exceptions from the block reach the caller
 * unchanged.
 */
package app.comments3

import kotlinx.coroutines.CoroutineScope

class RunWithScope(block: suspend () -> Unit) {
    private val block = block

    suspend fun invoke(scope: CoroutineScope): Unit {
        try {
            block.invoke()
        } catch (th: Throwable) {
            throw th
        }
    }
}
