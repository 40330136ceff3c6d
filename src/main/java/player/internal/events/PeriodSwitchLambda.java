/*
 * Suspend lambda that ignores its second argument and uses the third as the continuation. Each
 * invoke builds a fresh instance, so no uid is shared between calls.
 */
package player.internal.events;

import ag.c1;

import com.bitmovin.player.core.source.MediaUid;

import jo.u_2;

/**
 * Suspend lambda of three arguments that resolves to its first argument.
 */
public final class PeriodSwitchLambda extends po.h_2 implements vo.q_2<Object, Object, Object, Object> {
    public MediaUid.PlaylistUid value;

    public PeriodSwitchLambda(kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PeriodSwitchLambda periodSwitchLambda = new PeriodSwitchLambda((kotlin.coroutines.Continuation) obj3);
        // If the first argument is not a PlaylistUid, this cast throws ClassCastException before
        // the body runs.
        periodSwitchLambda.value = (MediaUid.PlaylistUid) obj;
        return periodSwitchLambda.invokeSuspend(u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // c1.n0 receives the resume value before the stored uid is returned; the body completes
        // without suspending.
        c1.n0(obj);
        return this.value;
    }
}
