/*
 * Re-renders the filter chips whenever the tabs list or the selected tab changes.
 */
package app.filtertabs

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import landaZo.core.domain.appenum.Tab
import kotlinx.coroutines.flow.combine
import landaZo.core.view.filtertabs.FilterTabsView

internal class FilterTabsViewObserver(private val view: FilterTabsView, unused: Continuation<*>?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = observe()

    suspend fun observe() {
        (view.viewModel as FilterTabsViewModel).outputs.run {
            // combine emits once both flows have produced a value, then on every later change of
            // either, pairing the latest of each; a newer pair cancels any update still in
            // progress.
            combine(tabs, selectedTab) { first, second -> Pair(first, second) }
                .collectLatest { @Suppress("UNCHECKED_CAST") FilterTabsChipUpdater(view).update(it as Pair<List<Tab>, Tab.ConversationFilter>) }
        }
    }
}
