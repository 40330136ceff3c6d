/*
 * Emits the view model's current state into its flow, skipping the emission while state is null.
 */
package app.viewers

import viewers.ViewingCounterViewModel as OnlineViewingUsersViewModel

class OnlineUsersEmitter(private val viewModel: OnlineViewingUsersViewModel) {
    suspend fun emit() {
        val users = viewModel.state
        if (users != null) {
            viewModel.flow.emit(users)
        }
    }
}
