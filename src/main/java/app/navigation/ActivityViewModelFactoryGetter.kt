/*
 * Supplies the NavigationActivity's own viewModelFactory, read afresh on each invocation rather
 * than captured at construction.
 */
package app.navigation

import androidx.lifecycle.ViewModelProvider
import landaZo.core.presentation.navigation.NavigationActivity

internal class ActivityViewModelFactoryGetter(val activity: NavigationActivity) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.viewModelFactory
}
