/*
 * Returns the activity's ViewModelStore as a function value; both kind branches return the same
 * store, read from the activity at call time.
 */
package app.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ProfileViewModelStoreProvider(
    private val activity: ComponentActivity,
    private val kind: Int,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return when (kind) {
            0 -> activity.viewModelStore
            else -> activity.viewModelStore
        }
    }
}
