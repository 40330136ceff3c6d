package app.filtertabs

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The tabs' load once the spot's config enables them (ViewStateCollector launches it): the tabs read through the filter use case. */
internal class OnTabsEnabledCoroutine(private val viewModel: FilterTabsViewModel, unused: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = FilterTabsTextLoader(viewModel).load()
}
