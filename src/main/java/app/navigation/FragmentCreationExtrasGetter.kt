/*
 * Returns the host activity's default view-model creation extras; both kind values give the same
 * result, and requireActivity throws if the fragment is not attached.
 */
package app.navigation

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentCreationExtrasGetter(val fragment: Fragment, val kind: Int) : () -> CreationExtras {
    override fun invoke(): CreationExtras  {
        if (kind == 0) {
            return fragment.requireActivity().defaultViewModelCreationExtras
        } else {
            return fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}
