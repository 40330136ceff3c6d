/*
 * Wraps a function as a LiveData Observer, passing each value to it. It compares and hashes by the
 * wrapped function, so two adapters around the same function count as one observer.
 */
package app.comments3

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapter for a function, so it can be used as a LiveData Observer.
 */
class LiveDataObserverAdapter(private val functionDelegate: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        functionDelegate(value)
    }

    override fun getFunctionDelegate(): Function<*> = functionDelegate

    /**
     * The other object must be an Observer and a FunctionAdapter, and then equality follows the
     * delegates. hashCode matches this.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }

        return functionDelegate == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

}
