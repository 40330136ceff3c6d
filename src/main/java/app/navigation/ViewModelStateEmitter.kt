/*
 * Sends the one stored navigation event to viewModel.events each time emit is called.
 */
package app.navigation

import landaZo.core.sample.ui.base.OnNavigationEvent

class ViewModelStateEmitter(val viewModel: EventsViewModel, val target: OnNavigationEvent) {
    suspend fun emit() = viewModel.events.emit(target)
}
