/*
 * Collects non-null realtime data until the coroutine is cancelled, passing each value to a newly
 * built OnlineUsersCollector.
 */
package app.lorrazo

import kotlinx.coroutines.flow.filterNotNull
import landaZo.core.domain.model.RealtimeData

class StartupCoroutine(private val viewModel: ConversationViewModel) : suspend () -> Unit {

    override suspend fun invoke() {
        val context = viewModel.realtimeDataService.realtimeData.filterNotNull()
        context.collect {
            OnlineUsersCollector(viewModel)(it as RealtimeData)
        }
    }
}
