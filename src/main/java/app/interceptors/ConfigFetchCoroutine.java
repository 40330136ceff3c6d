/*
 * Wraps one call of runConfigFetch as a suspend block: invoke creates a fresh instance tied to the
 * caller's completion and starts it with Unit, so each invocation keeps its own label.
 */
package app.interceptors;

import kotlin.coroutines.Continuation;

/**
 * The block ForbiddenRetryInterceptor runs (blocking) on a 403: the session recovery of its callback
 * (ConfigFetchCoroutine.kt's runConfigFetch).
 */
public final class ConfigFetchCoroutine extends po.h_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final ForbiddenRetryInterceptor interceptor;
    private int label;

    public ConfigFetchCoroutine(ForbiddenRetryInterceptor interceptor, Continuation completion) {
        super(2, completion);
        this.interceptor = interceptor;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ConfigFetchCoroutine(interceptor, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ConfigFetchCoroutine) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure handed back by a resumed suspension is rethrown here, before label is checked.
        kotlin.ResultKt.throwOnFailure(result);
        // After the first pass label is 1, so a later resume returns runConfigFetch's result
        // instead of fetching again.
        if (label != 0) return result;
        label = 1;
        return ConfigFetchCoroutineKt.runConfigFetch(interceptor, this);
    }
}
