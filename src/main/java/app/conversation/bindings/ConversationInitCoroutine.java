/*
 * Coroutine step that ignores its first argument. It takes the FilterTabsViewModel from the
 * fragment's sort view model inputs and passes a FilterTabsTextLoader for it, together with that
 * view model's viewModelScope, to d0_2.E. invoke builds a fresh instance, runs invokeSuspend at
 * once and returns jo.u_2.a.
 */
package app.conversation.bindings;

import ag.c1;

import androidx.lifecycle.ViewModelKt;

import app.filtertabs.FilterTabsTextLoader;
import app.filtertabs.FilterTabsViewModel;

import com.facebook.react.uimanager.d0_2;

import vo.MetadataCallback;

import landaZo.core.presentation.flow.conversation.fragments.ConversationFragment;

public final class ConversationInitCoroutine extends po.h_2 implements MetadataCallback<Object, Object, Object> {

    public final ConversationFragment fragment;
    public ConversationInitCoroutine(ConversationFragment fragment, kotlin.coroutines.Continuation x) {
        super(2, x);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Unlike the filter coroutines, no argument is kept, since invokeSuspend needs only the
        // fragment.
        return new ConversationInitCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.coroutines.Continuation completedContinuation = (kotlin.coroutines.Continuation) obj2;
        ConversationInitCoroutine continuationFilter = new ConversationInitCoroutine(fragment, completedContinuation);
        Object unit = jo.u_2.a;
        continuationFilter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object invoke) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        c1.n0(invoke);

        FilterTabsViewModel viewModel = fragment.getSortViewModel().inputs;
        // getClass() only dereferences viewModel here, so a null inputs fails with
        // NullPointerException before d0_2.E is reached.
        viewModel.getClass();
        d0_2.E(ViewModelKt.getViewModelScope(viewModel), null, null, new FilterTabsTextLoader(viewModel, null), 3);

        return jo.u_2.a;

    }
}
