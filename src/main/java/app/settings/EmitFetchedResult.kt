/*
 * Emits the repository's fetched result; a failed fetch throws, so nothing is emitted.
 */
package app.settings

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun SettingsViewModel.EmitFetchedResult(flowCollector: FlowCollector<Any?>) {
    val value = settingsRepository.fetchResult().getOrThrow()
    flowCollector.emit(value)
}
