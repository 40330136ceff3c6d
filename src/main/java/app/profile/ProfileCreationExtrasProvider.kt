/*
 * Supplies the activity's default view-model creation extras as a function value; both kind
 * branches return the same extras, so kind does not change the result.
 */
package app.profile

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ProfileCreationExtrasProvider(
    private val activity: ComponentActivity,
    private val kind: Int,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return when (kind) {
            0 -> activity.defaultViewModelCreationExtras
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
