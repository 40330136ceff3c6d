package app.network

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * Keeps a view model's callback registered with the handler while the lifecycle it observes is
 * started, so errors reach only a screen the user sees.
 */
class NetworkErrorObserver(
    var handler: NetworkErrorHandler?,
    val callback: ((Throwable) -> Unit)?,
) : DefaultLifecycleObserver {
    var lifecycle: Lifecycle? = null

    override fun onStart(owner: LifecycleOwner) {
        val callback = callback ?: return
        handler?.callbacks?.add(callback)
    }

    override fun onStop(owner: LifecycleOwner) {
        val callback = callback ?: return
        handler?.callbacks?.remove(callback)
    }
}
