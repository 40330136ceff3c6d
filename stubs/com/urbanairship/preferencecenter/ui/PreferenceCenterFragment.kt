// Stand-in for the Airship SDK's preference center fragment (Airship is not served): f is the app's preference center
// view model (app.settings.SettingsViewModel) the screen shows.
package com.urbanairship.preferencecenter.ui

import androidx.fragment.app.Fragment
import app.settings.SettingsViewModel

open class PreferenceCenterFragment : Fragment() {
    lateinit var viewModel: SettingsViewModel

    fun f(): SettingsViewModel = viewModel
}
