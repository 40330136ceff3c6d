package app.navigation;

import androidx.lifecycle.ViewModel;

import eventflow.EventFlow;
import eventflow.ReadOnlyEventFlow;

public final class EventsViewModel extends ViewModel {
    public final ReadOnlyEventFlow eventFlow;
    public final EventFlow events = flows.SharedFlows.create(0, 1, null, 5);

    public EventsViewModel() {
        ReadOnlyEventFlow readOnlyEventFlow = new ReadOnlyEventFlow(this.events);
        this.eventFlow = readOnlyEventFlow;
    }
}
