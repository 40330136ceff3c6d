/*
 * invokeSuspend hands its argument to c1.n0 and returns it unchanged; the constructor passes null
 * to its superclass.
 */
package app.coroutines2;

import ag.c1;

public final class ImmediateSuspendContinuation extends po.c {
    @Override
    public final Object invokeSuspend(Object result) {
        c1.n0(result);
        return result;
    }

    protected ImmediateSuspendContinuation() {
        super(null);
    }
}
