/*
 * Adapts a no-argument function into a suspend lambda that takes a scope and a continuation; the
 * scope is not used. Each invoke call first makes a fresh instance through create, carrying the
 * same block, and then runs its body with Unit.
 */
package app.decoder;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import runtime.Intrinsics;

/**
 * Suspend lambda that runs {@code $block} and returns its result.
 */
public final class SuspendInvoker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $block;

    public SuspendInvoker(Function0 supplierVar, Continuation continuation) {
        super(2, continuation);
        this.$block = supplierVar;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SuspendInvoker(this.$block, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SuspendInvoker) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        // The body never suspends. It calls the block once, on the calling thread, and the block's
        // result becomes the lambda's result. A thrown exception is not caught here.
        return this.$block.invoke();
    }
}
