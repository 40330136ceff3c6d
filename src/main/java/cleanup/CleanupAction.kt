package cleanup

import android.net.ConnectivityManager

/** Kind 19: the network state flow's cleanup, run when its channel closes: the network callback is unregistered. */
class CleanupAction(private val kind: Int, private val manager: ConnectivityManager, private val callback: ConnectivityManager.NetworkCallback) :
    () -> Unit {
    override fun invoke() {
        manager.unregisterNetworkCallback(callback)
    }
}
