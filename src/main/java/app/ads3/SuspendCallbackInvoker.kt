package app.ads3

// Runs the given suspend callback
internal class SuspendCallbackInvoker(private val callback: suspend () -> Unit) {
    /**
     * Ignores scope and runs the callback in the caller's coroutine.
     */
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") scope: Any?) {
        callback()
    }
}
