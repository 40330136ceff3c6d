/*
 * Emits userMapper's fetched value, throwing instead of emitting if it failed.
 */
package app.settings

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun SettingsViewModel.EmitFetchedValue(flow: FlowCollector<Any?>) {
    val res = userMapper.fetch().getOrThrow()
    flow.emit(res)
}
