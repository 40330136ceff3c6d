package app.playback;

public final class ProgressContinuation extends po.c {
    public int flags;
    public com.bitmovin.player.core.t.g_2 cachedOwner;
    public Object result;
    public final com.bitmovin.player.core.t.g_2 synchronizer;

    public ProgressContinuation(com.bitmovin.player.core.t.g_2 synchronizer, no.d continuation) {
        super(continuation);
        this.synchronizer = synchronizer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of flags marks a resume; g's result is passed straight back to the
        // caller.
        this.flags |= Integer.MIN_VALUE;
        return com.bitmovin.player.core.t.g_2.g(this.synchronizer, this);
    }
}
