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
public final class SuspendInvoker extends SuspendLambda implements MetadataCallback {
    public final Supplier $block;

    public SuspendInvoker(Supplier supplierVar, Continuation continuation) {
        // Arity 2: the lambda is invoked with a scope and a continuation.
        super(2, continuation);
        this.$block = supplierVar;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SuspendInvoker(this.$block, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each call binds a fresh copy to the given continuation and runs it with Unit as the
        // resumed value.
        return ((SuspendInvoker) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, so $block does not run after an error.
        Intrinsics.throwOnFailure(obj);
        return this.$block.invoke();
    }
}
