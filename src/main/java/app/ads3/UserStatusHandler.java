/*
 * Coroutine body that reports a user's sign-in status to a callback. create copies the callback
 * and the response into a new instance for each start, and invoke combines create with
 * invokeSuspend. invokeSuspend runs straight through without suspending: it reads the User from
 * the stored response, builds a UserStatusResponse and delivers it, wrapped in a new Success,
 * through a single callback call.
 */
package app.ads3;

import runtime.Checks;

import events.comment.Guest;
import events.comment.SSOLoggedIn;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import landaZo.common.model.UserStatusResponse;
import landaZo.core.data.remote.model.responses.LandaZoResponse;
import landaZo.core.domain.model.User;

/**
 * Coroutine body that turns a user response into a UserStatusResponse and passes it to the
 * callback. The response must be a LandaZoResponse.Success carrying a User; any other response
 * fails with a ClassCastException.
 */
public final class UserStatusHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LandaZoResponse response;
    public final Function1 callback;

    public UserStatusHandler(Continuation continuation, Function1 onItemActionListener, LandaZoResponse landaZoResponse) {
        super(2, continuation);
        this.response = landaZoResponse;
        this.callback = onItemActionListener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UserStatusHandler(continuation, this.callback, this.response);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((UserStatusHandler) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object results) {
        Object resultObj = CoroutineSingletons.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(results);
        // Example: a registered user with id "u42" gives SSOLoggedIn("u42"); a registered user
        // with a null id gives SSOLoggedIn(""); an unregistered user gives Guest.INSTANCE whatever
        // the id is. The user is cast from the response again on each access.
        UserStatusResponse response = ((User) ((LandaZoResponse.Success) this.response).getData()).getRegistered()
                ? new UserStatusResponse(new SSOLoggedIn(((User) ((LandaZoResponse.Success) this.response).getData()).getId() == null ? "" : ((User) ((LandaZoResponse.Success) this.response).getData()).getId()))
                : new UserStatusResponse(Guest.INSTANCE);
        // The callback receives a new Success wrapping the status, not the original response, so
        // the User itself is never passed on.
        this.callback.invoke(new LandaZoResponse.Success<>(response));
        return Unit.INSTANCE;
    }
}
