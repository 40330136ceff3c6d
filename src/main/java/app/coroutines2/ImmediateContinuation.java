/*
 * invokeSuspend hands its argument to c1.n0 and returns it unchanged; the constructor passes null
 * to its superclass.
 */
package app.coroutines2;

import ag.c1;

import po.f_2;

public final class ImmediateContinuation extends f_2 {
    @Override
    public final Object invokeSuspend(Object result) {
        c1.n0(result);
        return result;
    }

    protected ImmediateContinuation() {
        super(null);
    }
}
