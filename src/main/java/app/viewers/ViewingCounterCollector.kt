/*
 * Suspends while collecting the view model's flow of counts, handing each value to an Action bound
 * to the view, until the flow completes or the collecting coroutine is cancelled.
 */
package app.viewers

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import landaZo.core.view.onlineusersviewingcounter.OnlineViewingUsersCounterView

class ViewingCounterCollector(private val view: OnlineViewingUsersCounterView, unused: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        // Throws if the view's viewModel is still null when collection starts.
        val viewModel = view.viewModel ?: throw UninitializedPropertyAccessException(
            "lateinit property viewModel has not been initialized"
        )
        val dispatcher: Flow<Int> = viewModel.flow
        val action = Action(view, null)
        dispatcher.collect(action)
    }
}
