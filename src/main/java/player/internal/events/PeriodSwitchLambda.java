package player.internal.events;

import ag.c1;

import com.bitmovin.player.core.source.y_2;

import jo.u_2;

/**
 * Suspend lambda of three arguments that resolves to its first argument.
 */
public final class PeriodSwitchLambda extends po.h_2 implements vo.q_2 {
    public y_2.b_2 value;

    public PeriodSwitchLambda(no.d continuation) {
        super(3, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each call builds a fresh instance from the third argument's continuation; the second
        // argument is never read.
        PeriodSwitchLambda periodSwitchLambda = new PeriodSwitchLambda((no.d) obj3);
        periodSwitchLambda.value = (y_2.b_2) obj;
        return periodSwitchLambda.invokeSuspend(u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        c1.n0(obj);
        // Resolves straight to the first argument without suspending.
        return this.value;
    }
}
