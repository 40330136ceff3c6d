/*
 * Wraps a plain no-argument function as a two-argument suspend lambda, so it can be run as a
 * coroutine body. create copies the captured block into a new instance for the given continuation,
 * and invoke runs that instance with Unit. The scope argument is ignored.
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
public final class SuspendCall extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $block;

    public SuspendCall(Function0 supplierVar, Continuation continuation) {
        super(2, continuation);
        this.$block = supplierVar;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SuspendCall(this.$block, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SuspendCall) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        // Returns whatever the block returns, null included. An exception from the block
        // propagates to the caller.
        return this.$block.invoke();
    }
}
