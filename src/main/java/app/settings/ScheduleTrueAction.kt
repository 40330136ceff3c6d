/*
 * Calls d0_2.j with DEFAULT, then submits the payload paired with Action(true, true).
 */
package app.settings

import app.flow.InAppPayload
import com.facebook.react.uimanager.d0_2

private suspend fun SettingsViewModel.ScheduleTrueAction(ip: InAppPayload) {
    d0_2.j(SettingsViewModel.DEFAULT)
    val action = Action(true, true)
    val set = LorraZoViewModel(ip, action)
    this.submit(set)
}
