/*
 * Feeds repository changes, passed through d.E, into a view-model collector.
 */
package app.settings

import com.bumptech.glide.d

internal suspend fun SettingsViewModel.CollectQueryFlow() {
    val flow = d.E(settingsRepository.changes)
    flow.collect(ViewModelCollector(this, 1))
}
