/*
 * Resume state for SubtitleSelectionTracker.collectSelectedTrack. invokeSuspend records the
 * resumed value, marks flags with the sign bit and re-enters that method with itself. It then
 * returns COROUTINE_SUSPENDED whatever the method returned.
 */
package app.emit;

public final class TrackRefreshContinuation extends po.c {
    public int flags;
    public Object result;
    public final com.bitmovin.player.core.subtitles.SubtitleSelectionTracker tracker;

    public TrackRefreshContinuation(com.bitmovin.player.core.subtitles.SubtitleSelectionTracker tracker, no.d continuation) {
        super(continuation);
        this.tracker = tracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        this.tracker.collectSelectedTrack(this);
        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
