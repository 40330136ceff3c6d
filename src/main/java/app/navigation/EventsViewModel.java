/*
 * Relays screen navigation events to collectors of eventFlow: onEvent launches a coroutine in the
 * view model scope that emits into a MutableSharedFlow, which eventFlow exposes read-only.
 */
package app.navigation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import landaZo.core.sample.ui.base.OnNavigationEvent;

public final class EventsViewModel extends ViewModel {
    public final SharedFlow eventFlow;
    /**
     * No replay, so collectors that start late miss earlier events, and an emit with no collector
     * is dropped; one extra buffer slot, after which emits suspend until slow collectors catch up.
     */
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);

    public EventsViewModel() {
        SharedFlow readOnlyEventFlow = FlowKt.asSharedFlow(this.events);
        this.eventFlow = readOnlyEventFlow;
    }

    /** A screen's navigation event (BaseFragment hands on its view model's events), emitted on events in this view model's scope. */
    public final void onEvent(OnNavigationEvent event) {
        // Launching lets non-suspending callers emit; the coroutine is cancelled if the view model
        // is cleared first.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new ViewModelStateEmitter(this, event).emit(continuation));
    }
}
