package app.network

/**
 * Where the SDK's screens hear of network errors: a view model's callback is registered while its
 * screen is started, and every registered callback gets each error reported.
 */
class NetworkErrorHandler : NetworkState() {
    val callbacks: MutableSet<(Throwable) -> Unit> = java.util.concurrent.CopyOnWriteArraySet()

    fun report(error: Throwable) {
        callbacks.forEach { it(error) }
    }
}
