/*
 * Returns the ViewModelStore of the lazily resolved owner, and the first invocation initializes
 * that owner.
 */
package app.conversation.bindings

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class FragmentViewModelStoreProvider(
    private val mode: Int,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val storeOwner = owner.value
        val store = storeOwner.viewModelStore
        return store
    }
}
