/*
 * Resolves creation extras when invoked, forcing the lazy owner. Owners offering a default factory
 * give their default extras; any other owner gives CreationExtras.Empty.
 */
package app.conversation.bindings

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultViewModelCreationExtras(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val hasProvider = owner.value as? HasDefaultViewModelProviderFactory
        val creationExtras = hasProvider?.let { it.defaultViewModelCreationExtras }
        return creationExtras ?: CreationExtras.Empty
    }
}
