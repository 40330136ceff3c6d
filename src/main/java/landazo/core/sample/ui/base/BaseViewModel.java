/*
 * Each navigate method wraps a NavigateBack or NavigateTo in an OnNavigationEvent and offers it
 * with tryEmit on one shared flow, so callers never suspend.
 */
package landaZo.core.sample.ui.base;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public abstract class BaseViewModel extends ViewModel implements NavigationHost {

    public final MutableSharedFlow navigationEvents;
    public final MutableSharedFlow eventsFlow;

    public BaseViewModel() {
        // Keeps the latest event for late collectors; if a slow collector leaves the replay slot
        // and the one extra slot full, SUSPEND makes tryEmit return false and the event is not
        // sent.
        MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.SUSPEND);
        navigationEvents = events;
        eventsFlow = events;
    }

    public final void navigateBack() {
        navigationEvents.tryEmit(new OnNavigationEvent(new NavigateBack(null)));
    }

    public final void navigateBackTo(Class destination) {
        navigationEvents.tryEmit(new OnNavigationEvent(new NavigateBack(destination)));
    }

    public final void navigateTo(NavigationDirection direction) {
        navigationEvents.tryEmit(new OnNavigationEvent(new NavigateTo(direction)));
    }
}
