/*
 * Looks up the preference center for an id and emits it; a null lookup throws
 * IllegalStateException naming the id.
 */
package app.settings

import app.model.HostConfig
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun SettingsViewModel.EmitPreferenceCenter(id: String, collector: FlowCollector<HostConfig>) {
    val center = repo.findPreferenceCenter(id)
    val found = center ?: error("Null preference center for id: $id")
    collector.emit(found)
}
