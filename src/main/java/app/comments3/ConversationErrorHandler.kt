/*
 * Acts as a one-argument callback whose fixed action code picks the reaction. Codes 0 and 1 cast
 * the argument to Throwable and route it to the view model's generic or network error handler, so
 * any other argument type throws ClassCastException. Every other code reloads when shouldReload is
 * set and then launches EventEmitAction in the view model scope.
 */
package app.comments3

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ConversationErrorHandler(viewModel: ConversationViewModel, action: Int) : Function1<Any?, Unit> {
    private val viewModel = viewModel
    private val action = action

    override fun invoke(p1: Any?) {
        try {
            when (action) {
                0 -> viewModel.onAnotherError(p1 as Throwable)
                1 -> viewModel.onNetworkError(p1 as Throwable)
                else -> {
                    if (viewModel.shouldReload) {
                        viewModel.reload()
                    }
                    viewModel.viewModelScope.launch {
                        EventEmitAction(viewModel).run()
                    }
                }
            }
        } catch (th: Throwable) {
            throw th
        }
    }
}
