package app.lorrazo

import com.bumptech.glide.d

class StartupCoroutine(private val viewModel: ConversationViewModel) {

    suspend operator fun invoke() {
        val context = d.G(viewModel.realtimeDataService.realtimeScope)
        // The collector is given the context obtained from the realtime data service's scope.
        d.w(
            context,
            OnlineUsersCollector(viewModel)
        )
    }
}
