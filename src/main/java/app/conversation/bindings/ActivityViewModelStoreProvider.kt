/*
 * Supplies a ViewModel store source on demand: modes 0 and 1 return the fragment itself, any other
 * mode returns the attached host activity's store.
 */
package app.conversation.bindings

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val mode: Int,
    private val fragment: Fragment,
) : () -> Any {
    override fun invoke() = when (mode) {
        0, 1 -> fragment
        else -> invokeHost()
    }

    fun invokeHost(): ViewModelStore {
        val activity = fragment.requireActivity()
        return activity.viewModelStore
    }
}
