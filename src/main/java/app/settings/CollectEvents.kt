/*
 * Collects requests indefinitely through a scope-bound ScopedCollector and never returns.
 */
package app.settings

import app.common.ScopedCollector
import kotlinx.coroutines.CoroutineScope

internal suspend fun SettingsViewModel.CollectEvents(scope: CoroutineScope): Nothing {
    requests.collect(ScopedCollector(12, scope, this))
}
