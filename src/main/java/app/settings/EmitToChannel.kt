/*
 * Pushes any state onto requests, the stream that CollectEvents collects.
 */
package app.settings

internal suspend fun SettingsViewModel.EmitToChannel(state: StateBase) {
    requests.emit(state)
}
