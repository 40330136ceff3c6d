/*
 * Calls d0_2.j with DEFAULT_FALSE, then submits the payload paired with Action(false, false).
 */
package app.settings

import app.flow.InAppPayload
import com.facebook.react.uimanager.d0_2

private suspend fun SettingsViewModel.ScheduleFalseAction(ip: InAppPayload) {
    d0_2.j(SettingsViewModel.DEFAULT_FALSE)
    val action = Action(false, false)
    val set = LorraZoViewModel(ip, action)
    this.submit(set)
}
