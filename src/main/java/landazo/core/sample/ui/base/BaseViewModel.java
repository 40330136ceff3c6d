package landaZo.core.sample.ui.base;

import androidx.lifecycle.ViewModel;

import flowbuilders.SharedFlows;
import sharedflow.EventFlow;

public abstract class BaseViewModel extends ViewModel implements NavigationHost {

    public final EventFlow navigationEvents;
    public final EventFlow eventsFlow;

    public BaseViewModel() {
        // Both fields hold one flow, so anything sent as navigation also shows up on eventsFlow.
        EventFlow events = SharedFlows.create(1, 1, null, 4);
        navigationEvents = events;
        eventsFlow = events;
    }

    public final void navigateBack() {
        // A null destination means a plain back, as opposed to navigateBackTo with a target class.
        navigationEvents.tryEmit(new OnNavigationEvent(new NavigateBack(null)));
    }

    public final void navigateBackTo(Class destination) {
        navigationEvents.tryEmit(new OnNavigationEvent(new NavigateBack(destination)));
    }

    public final void navigateTo(NavigationDirection direction) {
        navigationEvents.tryEmit(new OnNavigationEvent(new NavigateTo(direction)));
    }
}
