/*
 * Supplies the host activity's default ViewModelProvider factory; requireActivity throws when the
 * fragment has no activity.
 */
package app.navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class FragmentViewModelFactoryGetter(val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
