/*
 * Narrower form of EmitToChannel that accepts only an EventState.
 */
package app.settings

internal suspend fun SettingsViewModel.EmitToChannelP(state: EventState) {
    requests.emit(state)
}
