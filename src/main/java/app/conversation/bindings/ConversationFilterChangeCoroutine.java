/*
 * Coroutine step that turns each Tab.ConversationFilter it receives into an OnFilterTabClicked
 * view action on the fragment's ConversationViewModel. create and invoke each build a new instance
 * for the same fragment, with the filter stored in the filter field. invoke runs invokeSuspend
 * straight away and returns jo.u_2.a. The class differs from ConversationFilterCoroutine only in
 * the action it sends.
 */
package app.conversation.bindings;

import ag.c1;

import conversation.ConversationViewModel;
import app.conversation.actions.OnFilterTabClicked;

import vo.MetadataCallback;

import landaZo.core.domain.appenum.Tab;
import landaZo.core.presentation.flow.conversation.fragments.ConversationFragment;

public final class ConversationFilterChangeCoroutine extends po.h_2 implements MetadataCallback<Object, Object, Object> {

    public final ConversationFragment fragment;
    public ConversationFilterChangeCoroutine(ConversationFragment fragment, kotlin.coroutines.Continuation x) {
        super(2, x);
        this.fragment = fragment;
    }

    /**
     * Set by create or invoke before invokeSuspend reads it; if it was never set, invokeSuspend
     * passes null to OnFilterTabClicked.
     */
    public Object filter;

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ConversationFilterChangeCoroutine continuationFilter = new ConversationFilterChangeCoroutine(fragment, continuation);
        continuationFilter.filter = obj;
        return continuationFilter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A value that is not a Tab.ConversationFilter fails this cast before any action is sent.
        Tab.ConversationFilter filter = (Tab.ConversationFilter) obj;
        kotlin.coroutines.Continuation completedContinuation = (kotlin.coroutines.Continuation) obj2;
        ConversationFilterChangeCoroutine continuationFilter = new ConversationFilterChangeCoroutine(fragment, completedContinuation);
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
        ((ConversationViewModel) fragment.getViewModel()).selfAsActionHandler.handleViewAction(new OnFilterTabClicked(filter));
        return jo.u_2.a;

    }
}
