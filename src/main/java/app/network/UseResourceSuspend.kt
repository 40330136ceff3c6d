package app.network

import java.io.Closeable
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

// Runs the block on the resource and closes the resource when the work is cancelled.
suspend fun <R> useResource(resource: Closeable, block: suspend (Closeable) -> R): R = coroutineScope {
    try {
        // Running the block in a child async lets cancellation reach await, where the resource
        // gets closed.
        async {
            block(resource)
        }.await()
    } catch (cancellationException: CancellationException) {
        resource.close()
        // Rethrown so cancellation still propagates to the caller.
        throw cancellationException
    }
}
