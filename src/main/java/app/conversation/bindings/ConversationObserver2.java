/*
 * Builds a coroutine body that makes the fragment's layoutChangeListener observe the comments
 * mediator of the view model's state handler. The body never suspends. invoke builds a fresh
 * instance bound to the given continuation through create, runs invokeSuspend at once and returns
 * Unit.
 */
package app.conversation.bindings;

import ag.c1;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import landaZo.core.presentation.flow.conversation.fragments.ConversationFragment;

import conversation.ConversationViewModel;

/**
 * Coroutine body that attaches the fragment's rows observer to the state handler's comments LiveData.
 */
public final class ConversationObserver2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The fragment acts as view model source, lifecycle owner and holder of the observer.
     */
    public final ConversationFragment fragment;

    public ConversationObserver2(ConversationFragment conversationFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = conversationFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConversationObserver2(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast. Each call gets its own instance tied to the new
        // continuation.
        ConversationObserver2 conversationObserver2 = (ConversationObserver2) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        conversationObserver2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c1.n0(obj);
        // Because the fragment is the lifecycle owner, LiveData sends updates only while it is at
        // least started and drops the observer once it is destroyed.
        ConversationFragment conversationFragment = this.fragment;
        ((ConversationViewModel) conversationFragment.getViewModel()).selfAsStateHandler.getCommentsMediator().observe(conversationFragment, conversationFragment.layoutChangeListener);
        return Unit.INSTANCE;
    }
}
