/*
 * Two-argument suspend lambda body that returns its Boolean argument unchanged. invoke builds a
 * fresh instance bound to the continuation, create copies the argument into valueFlag, and
 * invokeSuspend returns that value without suspending.
 */
package player.handlers;

import ag.c1;

import jo.u_2;

public final class BooleanPassThrough extends po.h_2 implements vo.p_2<Object, Object, Object> {
    public boolean valueFlag;

    public BooleanPassThrough(kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        BooleanPassThrough t = new BooleanPassThrough(continuation);
        // The unboxing cast throws if obj is null or not a Boolean.
        t.valueFlag = (Boolean) obj;
        return t;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = (Boolean) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        return ((BooleanPassThrough) create(Boolean.valueOf(booleanValue), continuation)).invokeSuspend(u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c1.n0(obj);
        return Boolean.valueOf(this.valueFlag);
    }
}
