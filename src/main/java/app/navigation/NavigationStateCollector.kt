package app.navigation

import kotlinx.coroutines.flow.map
import landaZo.core.presentation.navigation.NavigationActivity
import landaZo.core.presentation.navigation.NavigationFragment
import landaZo.core.sample.ui.base.NavigateBack
import landaZo.core.sample.ui.base.NavigateTo
import landaZo.core.sample.ui.base.OnNavigationEvent

class NavigationStateCollector(val fragment: NavigationFragment) {
    /**
     * Suspends until the flow completes: each screen's navigation event goes to the fragment's navigator.
     * (This is the body of the merged app.config.flow.EventCollector, kind 7, which the project's code hands
     * each event to; its other kinds need classes that don't compile.)
     */
    suspend fun collect(): Unit = fragment.viewModel.eventFlow.map { (it as OnNavigationEvent).navigation }.collect { event ->
        val navigator = fragment.navigator
        when (event) {
            is NavigateTo -> navigator.navigate(event.direction)
            is NavigateBack -> {
                val fragmentClass = event.destination
                if (fragmentClass != null) {
                    // Flag 0 pops the entries above the named one and leaves it on the stack.
                    navigator.fragmentManager?.popBackStack(fragmentClass.name, 0)
                } else {
                    // A missing fragment manager counts as zero entries, so the activity branch runs.
                    val backStackEntryCount = navigator.fragmentManager?.getBackStackEntryCount() ?: 0
                    // With one entry or fewer the stack is not popped; the activity is finished instead,
                    // and only if it is a NavigationActivity.
                    if (backStackEntryCount > 1) {
                        navigator.fragmentManager?.popBackStack()
                    } else {
                        val activity = navigator.activity
                        if (activity is NavigationActivity) {
                            activity.finish()
                        }
                    }
                }
            }
        }
    }
}
