/*
 * Hands out the activity's viewModelFactory as a function value, reading the property again on
 * every call instead of capturing it once.
 */
package app.profile

import androidx.lifecycle.ViewModelProvider
import landaZo.core.presentation.flow.profile.ProfileActivity

internal class ProfileViewModelFactoryProvider(
    private val activity: ProfileActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.viewModelFactory
    }
}
