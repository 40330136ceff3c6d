/*
 * A two-argument suspend lambda that delivers one LandaZoResponse to a Function1 callback when it
 * runs, and then completes with Unit. Its body has no suspension point, so delivery happens within
 * a single invokeSuspend call on the dispatcher that started it.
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

public final class ResponseDispatchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final LandaZoResponse response;

    public ResponseDispatchLambda(Continuation completion, Function1 callback, LandaZoResponse response) {
        super(2, completion);
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (Continuation)(new ResponseDispatchLambda(completion,
                this.callback,
                this.response));
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Making a new copy per invocation keeps runs independent; a non-CoroutineScope first
        // argument throws on the cast.
        ResponseDispatchLambda lambda = (ResponseDispatchLambda)this.create((CoroutineScope)scope, (Continuation)completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        c1.n0(result);
        // The callback runs exactly once per invokeSuspend, and its exceptions propagate to the
        // coroutine.
        this.callback.invoke(this.response);
        return Unit.INSTANCE;
    }
}
