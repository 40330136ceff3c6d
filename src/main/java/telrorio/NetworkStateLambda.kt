/*
 * Emits network availability flags through a producer channel. It first registers a default
 * network callback, then sends the current connectivity, and finally waits for the channel to
 * close, handing the manager and callback to a cleanup action.
 */
package telrorio

import android.content.Context
import android.net.ConnectivityManager
import cleanup.CleanupAction
import com.urbanairship.UALog
import connectivity.ConnectivityStatus
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import messages.LogMessages
import network.ProducerNetworkCallback

internal class NetworkStateLambda(
    @JvmField val context: Context,
    @JvmField val monitor: ConnectivityStatus,
) : suspend (ProducerScope<Boolean>) -> Unit {
    override suspend fun invoke(producer: ProducerScope<Boolean>) {
        val callback = ProducerNetworkCallback(producer, 5)
        val manager = context.getSystemService("connectivity") as ConnectivityManager
        try {
            manager.registerDefaultNetworkCallback(callback)
        } catch (e: Exception) {
            // Without a callback, report the network as available.
            UALog.e(e, LogMessages.networkCallbackFailed)
            producer.trySend(true)
        }
        // This current status is sent even when registration failed, so collectors always get a
        // first value.
        producer.trySend(monitor.isConnected(context))
        // Suspends until the channel closes or its collector is cancelled, then runs the cleanup
        // action.
        producer.awaitClose(CleanupAction(19, manager, callback))
    }
}
