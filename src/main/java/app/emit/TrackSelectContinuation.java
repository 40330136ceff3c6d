package app.emit;

public final class TrackSelectContinuation extends po.c {
    public int flags;
    public Object result;
    public final com.bitmovin.player.core.d1.q_2 tracker;

    public TrackSelectContinuation(com.bitmovin.player.core.d1.q_2 tracker, no.d continuation) {
        super(continuation);
        this.tracker = tracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of flags tells q_2.m it is being resumed, not called fresh.
        this.flags |= Integer.MIN_VALUE;
        com.bitmovin.player.core.d1.q_2.m(this.tracker, this);
        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
