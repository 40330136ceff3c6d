package app.navigation

import app.config.flow.EventCollector
import landaZo.core.presentation.navigation.NavigationFragment

class NavigationStateCollector(val fragment: NavigationFragment) {
    /**
     * Suspends until the flow completes; throws ClassCastException unless fragment.Y.value is an
     * EventsViewModel.
     */
    suspend fun collect() = (fragment.Y.value as EventsViewModel).eventFlow.collect(EventCollector(fragment, 7))
}
