/*
 * A one-argument suspend lambda bound to an AdsController that logs the user out through the
 * controller's LogoutUseCase. It never suspends, so running it always finishes the logout inside
 * one invokeSuspend call and returns Unit.
 */
package app.ads3;

import ag.c1;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class CleanupContinuation extends SuspendLambda implements Function1<Object, Object> {
    public final AdsController controller;

    public CleanupContinuation(final AdsController adsController, final Continuation compVar) {
        super(1, compVar);
        this.controller = adsController;
    }

    @Override
    public final Continuation create(
      final Continuation completion) {
        return (Continuation) (new CleanupContinuation(controller, completion));
    }

    @Override
    public final Object invoke(final Object obj) {
        // Each invocation builds a fresh lambda for the given completion, so no state from an
        // earlier run carries over.
        CleanupContinuation continuation = (CleanupContinuation) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        // The return value is ignored because invokeSuspend never suspends and always returns
        // Unit.
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        CoroutineSingletons coroutinesingleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        c1.n0(obj);
        // Runs synchronously on whatever thread resumes this lambda.
        controller.shutdownHandler.logout();
        return Unit.INSTANCE;
    }
}
