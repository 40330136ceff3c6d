package app.session

import kotlinx.coroutines.sync.Mutex

class SerializedRunner(val block: suspend () -> Any?) {

    val lock = Mutex()
    var cachedResult: Any? = null

    // Runs the block once under the lock; later calls return the cached result.
    suspend fun runLocked(): Any? {
        lock.lock()
        try {
            // A null result is never cached, so the block runs again on the next call.
            return cachedResult ?: block.invoke().also {
                cachedResult = it
            }
        } finally {
            lock.unlock()
        }
    }
}
