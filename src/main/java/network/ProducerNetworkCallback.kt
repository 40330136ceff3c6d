package network

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.ProducerScope

/** Kind 5: the network state flow's callback: sends true when a network becomes available, false when it is lost. */
class ProducerNetworkCallback(private val producer: ProducerScope<Boolean>, private val kind: Int) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        producer.trySend(true)
    }

    override fun onLost(network: Network) {
        producer.trySend(false)
    }
}
