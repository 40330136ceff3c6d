/*
 * Collects uiState into IgnoringCollector; the Nothing return means it never completes normally.
 */
package app.settings

private suspend fun SettingsViewModel.CollectUntilDone(): Nothing {
    uiState.collect(IgnoringCollector)
}
