/*
 * Suspend lambda that handles one FilterState. When the state is FilterData whose data equals
 * Boolean.TRUE, it passes the view model's scope and a new OnTabsEnabledCoroutine to d0_2.E. False
 * or null data, loading and error states do nothing. create copies the lambda with the state, and
 * invoke runs invokeSuspend on that copy synchronously and returns Unit.
 */
package app.filtertabs;

import ag.Intrinsics;

import androidx.lifecycle.ViewModelKt;

import app.state.FilterData;
import app.state.FilterError;
import app.state.FilterLoading;
import app.state.FilterState;

import com.facebook.react.uimanager.d0_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import vo.MetadataCallback;

public final class ViewStateCollector extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set only by create, and then read once as a FilterState in invokeSuspend.
     */
    public Object state;
    public final FilterTabsViewModel viewModel;

    public ViewStateCollector(FilterTabsViewModel filterTabsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = filterTabsViewModel;
    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ViewStateCollector viewStateCollector = new ViewStateCollector(this.viewModel, continuation);
        viewStateCollector.state = obj;
        return viewStateCollector;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each emission gets its own instance through create, so the state from one call does not
        // carry into the next.
        ViewStateCollector viewStateCollector = (ViewStateCollector) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        viewStateCollector.invokeSuspend(unit);
        return unit;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        FilterState filterState = (FilterState) this.state;
        if (filterState instanceof FilterData) {
            // Tabs are enabled: start the view model's coroutine
            if (Intrinsics.areEqual((Boolean) ((FilterData) filterState).data, Boolean.TRUE)) {
                FilterTabsViewModel viewModel = this.viewModel;
                // Every TRUE state builds a new OnTabsEnabledCoroutine, so repeated TRUE emissions
                // each pass another one.
                d0_2.E(ViewModelKt.getViewModelScope(viewModel), null, null, new OnTabsEnabledCoroutine(viewModel, null), 3);
            }
        } else if (!(filterState instanceof FilterError) && (filterState instanceof FilterLoading)) {
        }
        return Unit.INSTANCE;
    }
}
