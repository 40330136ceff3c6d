package app.filtertabs

import kotlinx.coroutines.flow.collectLatest
import landaZo.core.view.filtertabs.FilterTabsView

internal class FilterTabsWatcher(private val view: FilterTabsView) {

    /**
     * Each emitted colour, including null, is passed to tintChip for every matching chip.
     */
    suspend fun watch() {
        (view.viewModel as FilterTabsViewModel).owner.brandColor.collectLatest {
            ChipSelectionUpdater(view).update(it)
        }
    }
}
