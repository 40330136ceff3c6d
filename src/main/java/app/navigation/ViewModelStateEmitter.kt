package app.navigation

import landaZo.core.sample.ui.base.x_2

class ViewModelStateEmitter(val viewModel: EventsViewModel, val target: x_2) {
    /**
     * Suspending call; returns once events has accepted target.
     */
    suspend fun emit() = viewModel.events.emit(target)
}
