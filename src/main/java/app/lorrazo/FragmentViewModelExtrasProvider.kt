/*
 * Supplies CreationExtras for a view model by resolving the owner lazily, at call time. It uses
 * the owner's default extras when the owner provides a default factory, and CreationExtras.Empty
 * otherwise.
 */
package app.lorrazo

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentViewModelExtrasProvider(
    val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val owner = ownerLazy.value

        val factory = owner as? HasDefaultViewModelProviderFactory

        return if (factory != null) factory.defaultViewModelCreationExtras else CreationExtras.Empty
    }
}
