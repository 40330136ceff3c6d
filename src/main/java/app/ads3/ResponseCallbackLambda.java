/*
 * A two-argument suspend lambda that carries a callback and a LandaZoResponse. Running it passes
 * the response to the callback once and finishes with Unit. It never suspends, so the callback has
 * already run by the time invokeSuspend returns, on whatever dispatcher the lambda was started on.
 */
package app.ads3;

import ag.c1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import landaZo.core.data.remote.model.responses.LandaZoResponse;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ResponseCallbackLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final LandaZoResponse response;

    public ResponseCallbackLambda(Continuation completion, Function1 callback, LandaZoResponse response) {
        super(2, completion);
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (Continuation)(new ResponseCallbackLambda(completion,
                this.callback,
                this.response));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call makes a fresh copy for this completion; the scope argument must be a
        // CoroutineScope or the cast throws.
        ResponseCallbackLambda lambda = (ResponseCallbackLambda)this.create((CoroutineScope)scope, (Continuation)completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        c1.n0(result);
        // Any exception from the callback escapes invokeSuspend and fails the running coroutine.
        this.callback.invoke(this.response);
        return Unit.INSTANCE;
    }
}
