/*
 * Coroutine step that receives a List and stores it in the view model's sortOptionState. create
 * and invoke both build a fresh instance bound to the same fragment and put the argument in
 * comments. invoke then runs invokeSuspend at once and returns jo.u_2.a. invokeSuspend reads
 * comments back, so it relies on create or invoke having set it first.
 */
package app.conversation.bindings;

import ag.c1;

import conversation.ConversationViewModel;

import vo.MetadataCallback;

import java.util.List;

import landaZo.core.presentation.flow.conversation.fragments.ConversationFragment;

public final class ConversationCommentsCoroutine extends po.h_2 implements MetadataCallback<Object, Object, Object> {

    public final ConversationFragment fragment;
    public ConversationCommentsCoroutine(ConversationFragment fragment, kotlin.coroutines.Continuation x) {
        super(2, x);
        this.fragment = fragment;
    }
    /**
     * Carries the argument from create or invoke to invokeSuspend; it stays null until one of them
     * assigns it.
     */
    public Object comments;

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ConversationCommentsCoroutine continuationSort = new ConversationCommentsCoroutine(fragment, continuation);
        continuationSort.comments = obj;
        return continuationSort;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException if the first argument is not a List.
        List comments = (List) obj;
        kotlin.coroutines.Continuation completedContinuation = (kotlin.coroutines.Continuation) obj2;
        ConversationCommentsCoroutine continuationSort = new ConversationCommentsCoroutine(fragment, completedContinuation);
        continuationSort.comments = comments;
        Object unit = jo.u_2.a;
        continuationSort.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object invoke) {
        Object coroutineSingletons = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        c1.n0(invoke);
        final List comments = (List) this.comments;
        ((ConversationViewModel) fragment.getViewModel()).selfAsActionHandler.sortOptionState.setValue(comments);
        return jo.u_2.a;

    }
}
