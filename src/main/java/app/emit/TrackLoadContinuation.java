package app.emit;

public final class TrackLoadContinuation extends po.c {
    public int flags;
    public Object result;
    public final com.bitmovin.player.core.d1.a_2 tracker;

    public TrackLoadContinuation(com.bitmovin.player.core.d1.a_2 tracker, no.d continuation) {
        super(continuation);
        this.tracker = tracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of flags tells a_2.m it is being resumed, not called fresh.
        this.flags |= Integer.MIN_VALUE;
        com.bitmovin.player.core.d1.a_2.m(this.tracker, this);
        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
