package app.binding

import app.settings.ContentChange
import app.settings.SettingsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Kind 5: each loaded content goes on with the conditions (notification opt-in) read from the view model's channel side. */
class BoundFlow(private val kind: Int, private val flow: Flow<Any?>, private val owner: Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val viewModel = owner as SettingsViewModel
        flow.collect { value ->
            collector.emit((value as ContentChange).copy(conditions = viewModel.settingsRepository.current()))
        }
    }
}
