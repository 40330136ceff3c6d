package app.common

import app.settings.SettingsViewModel
import app.settings.StateBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** Kind 12: each preference center request runs in its own coroutine of [scope], so requests don't wait on each other. */
class ScopedCollector(private val kind: Int, private val scope: CoroutineScope, private val target: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val viewModel = target as SettingsViewModel
        scope.launch { viewModel.process(value as StateBase) }
    }
}
