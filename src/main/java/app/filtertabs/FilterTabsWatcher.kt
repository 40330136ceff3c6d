/*
 * Recolors the filter chips each time the view model's brand color changes, passing a null color
 * through unchanged.
 */
package app.filtertabs

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import landaZo.core.view.filtertabs.FilterTabsView

internal class FilterTabsWatcher(private val view: FilterTabsView, unused: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = watch()

    suspend fun watch() {
        (view.viewModel as FilterTabsViewModel).outputs.brandColor.collectLatest {
            ChipSelectionUpdater(view).update(it as Int?)
        }
    }
}
