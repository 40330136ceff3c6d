package app.viewers

import com.bumptech.glide.d
import landaZo.core.view.onlineusersviewingcounter.OnlineViewingUsersCounterView
import streams.ObservableValue

class ViewingCounterCollector(private val view: OnlineViewingUsersCounterView) {
    suspend fun collect() {
        // Fails with the same exception lateinit would raise when the view has no view model yet.
        val viewModel = view.viewModel ?: throw UninitializedPropertyAccessException(
            "lateinit property viewModel has not been initialized"
        )
        val dispatcher: ObservableValue = viewModel.config.dispatcher
        val action = Action(view, null)
        d.w(dispatcher, action)
    }
}
