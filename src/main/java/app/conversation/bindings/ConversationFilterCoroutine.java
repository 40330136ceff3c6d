/*
 * Coroutine step that wraps each received Tab.ConversationFilter in an
 * OnSelectConversationFilterTab action and hands it to the fragment view model's
 * selfAsActionHandler. The filter travels in the filter field: create or invoke stores it on a
 * fresh instance tied to the same fragment, and invokeSuspend reads it back. invoke runs the body
 * immediately and returns jo.u_2.a.
 */
package app.conversation.bindings;

import ag.c1;

import conversation.ConversationViewModel;
import app.conversation.actions.OnSelectConversationFilterTab;

import vo.MetadataCallback;

import landaZo.core.domain.appenum.Tab;
import landaZo.core.presentation.flow.conversation.fragments.ConversationFragment;

public final class ConversationFilterCoroutine extends po.h_2 implements MetadataCallback<Object, Object, Object> {

    public final ConversationFragment fragment;
    public ConversationFilterCoroutine(ConversationFragment fragment, kotlin.coroutines.Continuation x) {
        super(2, x);
        this.fragment = fragment;
    }
    /**
     * Must be assigned by create or invoke first; invokeSuspend casts whatever is here, and a null
     * becomes a null filter in the action.
     */
    public Object filter;

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ConversationFilterCoroutine continuationFilter = new ConversationFilterCoroutine(fragment, continuation);
        continuationFilter.filter = obj;
        return continuationFilter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument must be a Tab.ConversationFilter, otherwise ClassCastException is thrown
        // and nothing reaches the view model.
        Tab.ConversationFilter filter = (Tab.ConversationFilter) obj;
        kotlin.coroutines.Continuation completedContinuation = (kotlin.coroutines.Continuation) obj2;
        ConversationFilterCoroutine continuationFilter = new ConversationFilterCoroutine(fragment, completedContinuation);
        continuationFilter.filter = filter;
        Object unit = jo.u_2.a;
        continuationFilter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object invoke) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        c1.n0(invoke);
        final Tab.ConversationFilter filter = (Tab.ConversationFilter) this.filter;
        ((ConversationViewModel) fragment.getViewModel()).selfAsActionHandler.handleViewAction(new OnSelectConversationFilterTab(filter));

        return jo.u_2.a;

    }
}
