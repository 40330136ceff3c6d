/*
 * Resume state for PlaybackTimeSynchronizer.pollLocalTime. invokeSuspend stores the resumed value,
 * sets the sign bit of flags and returns whatever that method returns when re-entered with this
 * object; cachedOwner is not touched here.
 */
package app.playback;

public final class ProgressContinuation extends po.c {
    public int flags;
    public com.bitmovin.player.core.livesync.PlaybackTimeSynchronizer cachedOwner;
    public Object result;
    public final com.bitmovin.player.core.livesync.PlaybackTimeSynchronizer synchronizer;

    public ProgressContinuation(com.bitmovin.player.core.livesync.PlaybackTimeSynchronizer synchronizer, no.d continuation) {
        super(continuation);
        this.synchronizer = synchronizer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.synchronizer.pollLocalTime(this);
    }
}
