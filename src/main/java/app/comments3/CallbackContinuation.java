/*
 * Coroutine body that, when run, calls the stored callback once with the stored
 * ConversationWithExtract and finishes with Unit.INSTANCE. invoke builds a fresh instance through
 * create and runs it once. The first argument, named coroutineScope, is only passed to create.
 */
package app.comments3;

import ag.c1;

import app.comments2.ConversationWithExtract;

import fp.a0_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import po.h_2;

import vo.l;
import vo.p_2;

public final class CallbackContinuation extends h_2 implements p_2<Object, Object, Object> {

    public final l callback;
    public final ConversationWithExtract scope;

    public CallbackContinuation(l callback, ConversationWithExtract conversationWithExtract, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.scope = conversationWithExtract;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The argument is dropped, and only callback and scope carry over to the new instance.
        return new CallbackContinuation(this.callback, this.scope, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        a0_2 coroutineScope = (a0_2) obj;
        Continuation continuation = (Continuation) obj2;
        CallbackContinuation callbackContinuation = (CallbackContinuation) create(coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        callbackContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        c1.n0(obj);
        l callback = this.callback;
        // A null callback is allowed and makes the body do nothing.
        if (callback != null) {
            callback.invoke(this.scope);
        }
        return Unit.INSTANCE;
    }
}
