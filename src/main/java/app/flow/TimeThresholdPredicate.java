/*
 * Two-argument suspend predicate over a LorraZoViewModelBase state. invoke makes a fresh copy
 * carrying the state and runs it at once, so no instance is shared between calls.
 */
package app.flow;

/**
 * Suspend predicate that holds when the state is ready and its time has reached
 * {@link #threshold}.
 */
public final class TimeThresholdPredicate extends po.h_2 implements vo.p_2<Object, Object, Object> {

    public final long threshold;
    public Object value;

    public TimeThresholdPredicate(long threshold, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.threshold = threshold;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Each call gets its own copy, so one evaluation's value field cannot be overwritten by
        // another.
        TimeThresholdPredicate copy = new TimeThresholdPredicate(this.threshold, continuation);
        copy.value = value;
        return copy;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((TimeThresholdPredicate) create((LorraZoViewModelBase) p1, (kotlin.coroutines.Continuation) p2))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspend = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ag.c1.n0(obj);

        LorraZoViewModelBase state = (LorraZoViewModelBase) this.value;
        // The comparison is inclusive. With threshold 1000, time 1000 gives true and time 999
        // gives false. A state that is not ready gives false whatever its time.
        return Boolean.valueOf(state.ready && state.time >= this.threshold);
    }
}
