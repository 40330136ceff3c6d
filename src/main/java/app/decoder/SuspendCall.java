package app.decoder;

import app.coroutines2.CoroutineSingletons;

import context.Continuation;

import coroutine.SuspendLambda;

import functions.MetadataCallback;
import functions.Supplier;

import lang.Unit;

import runtime.Intrinsics;

/**
 * Suspend lambda that runs {@code $block} and returns its result.
 */
public final class SuspendCall extends SuspendLambda implements MetadataCallback {
    public final Supplier $block;

    public SuspendCall(Supplier supplierVar, Continuation continuation) {
        // Arity 2 means two arguments: a scope and a continuation.
        super(2, continuation);
        this.$block = supplierVar;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SuspendCall(this.$block, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a new instance per call, so one lambda object can be started many times.
        return ((SuspendCall) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before $block is called.
        Intrinsics.throwOnFailure(obj);
        return this.$block.invoke();
    }
}
