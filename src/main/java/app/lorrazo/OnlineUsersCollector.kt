package app.lorrazo

import landaZo.core.domain.model.RealtimeData

class OnlineUsersCollector(
    val viewModel: LorraZoViewModel
) : suspend (RealtimeData) -> Unit {

    override suspend fun invoke(data: RealtimeData) {
        val viewersTracker = viewModel.realtimeHandler.viewersTracker
        val onlineViewingUsers = data.onlineViewingUsers
        viewersTracker.onlineViewingUsersFlow.emit(onlineViewingUsers)
    }
}
