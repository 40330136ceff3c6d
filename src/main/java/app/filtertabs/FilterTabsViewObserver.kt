package app.filtertabs

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import landaZo.core.view.filtertabs.FilterTabsView

internal class FilterTabsViewObserver(private val view: FilterTabsView) {

    suspend fun observe() {
        (view.viewModel as FilterTabsViewModel).owner.run {
            // Emits once both flows have a value, then again on each change of either.
            // CollectLatest drops an unfinished update.
            combine(tabs, selectedTab) { first, second -> Pair(first, second) }
                .collectLatest { FilterTabsChipUpdater(view).update(it) }
        }
    }
}
