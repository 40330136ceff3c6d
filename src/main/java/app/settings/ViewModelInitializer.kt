/*
 * Creates a SettingsViewModel for a center id, with a SavedStateHandle built from the creation
 * extras.
 */
package app.settings

import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras

internal fun ViewModelInitializer(centerId: String, extras: CreationExtras): SettingsViewModel {
    val handle = extras.createSavedStateHandle()
    return SettingsViewModel(centerId, handle)
}
