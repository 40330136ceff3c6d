/*
 * Collects realtime updates and emits the count of online viewing users into the viewers tracker's
 * flow, suspending while emit suspends.
 */
package app.lorrazo

import landaZo.core.domain.model.RealtimeData

class OnlineUsersCollector(
    val viewModel: ConversationViewModel
) : suspend (RealtimeData) -> Unit {

    override suspend fun invoke(data: RealtimeData) {
        val viewersTracker = viewModel.onlineViewingUsersViewModel
        val onlineViewingUsers = data.onlineViewingUsers
        viewersTracker.flow.emit(onlineViewingUsers.count)
    }
}
