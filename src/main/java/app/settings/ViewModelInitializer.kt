package app.settings

import androidx.lifecycle.SavedStateHandleSupport
import androidx.lifecycle.viewmodel.CreationExtras

private fun ViewModelInitializer(centerId: String, extras: CreationExtras): SettingsViewModel {
    // The saved-state handle is built from the extras given to the factory.
    val handle = SavedStateHandleSupport.createSavedStateHandle(extras)
    return SettingsViewModel(centerId, handle)
}
