/*
 * Coroutine body that passes the scope it runs in, plus a block, to d0_2.E, then returns Unit.
 * When the block is invoked, it builds a new TrackingPixelSender from the owner tracker, the URL
 * and the parameter set. It then calls send with the continuation it is given.
 */
package app.vast;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.bitmovin.vastclient.parser.VastTrackerImpl;

import com.facebook.react.uimanager.d0_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.Set;

import kotlin.Unit;

import runtime.Intrinsics;

/**
 * Starts a {@link TrackingPixelSender} in the scope this lambda runs in.
 */
public final class AdLaunchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Set $params;
    public final String $url;
    public Object L$0;
    public final VastTrackerImpl this$0;

    public AdLaunchLambda(VastTrackerImpl owner, String str, Set set, Continuation continuation) {
        super(2, continuation);
        this.this$0 = owner;
        this.$url = str;
        this.$params = set;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AdLaunchLambda adLaunchLambda = new AdLaunchLambda(this.this$0, this.$url, this.$params, continuation);
        // The scope handed to invoke is kept here, since invokeSuspend only receives Unit and
        // would otherwise have no scope to pass on.
        adLaunchLambda.L$0 = obj;
        return adLaunchLambda;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((AdLaunchLambda) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Intrinsics.throwOnFailure(obj);
        // A fresh sender is created on each invocation of the block, so repeated invocations do
        // not share a sender.
        d0_2.E((CoroutineScope) this.L$0, null, null, (scope, cont) -> new TrackingPixelSender(this.this$0, this.$url, this.$params).send((Continuation) cont), 3);
        return Unit.INSTANCE;
    }
}
