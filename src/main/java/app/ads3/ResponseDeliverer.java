/*
 * Coroutine body that hands one stored LandaZoResponse to a callback when it runs. create copies
 * the callback and response into a new instance for each start; invoke combines create with
 * invokeSuspend. invokeSuspend has no suspension point: it checks the incoming result, calls the
 * callback once and finishes with Unit.
 */
package app.ads3;

import runtime.Checks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import landaZo.core.data.remote.model.responses.LandaZoResponse;

public final class ResponseDeliverer extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function1 callback;
    public final LandaZoResponse response;

    public ResponseDeliverer(Continuation continuation, Function1 onItemActionListener, LandaZoResponse landaZoResponse) {
        super(2, continuation);
        this.callback = onItemActionListener;
        this.response = landaZoResponse;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; only the continuation, the callback and the response
        // carry over to the new instance.
        return new ResponseDeliverer(continuation, this.callback, this.response);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((ResponseDeliverer) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object results) {
        Object resultObj = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(results);
        // The callback runs on whatever dispatcher launched this coroutine, exactly once for each
        // run.
        this.callback.invoke(this.response);
        return Unit.INSTANCE;
    }
}
