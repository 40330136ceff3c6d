/*
 * Resume state for SubtitleTrackListTracker.collectTrackList. invokeSuspend saves the resumed
 * value, sets the sign bit of flags and calls that method with itself, then discards its return
 * and reports COROUTINE_SUSPENDED.
 */
package app.emit;

public final class TrackLoadContinuation extends po.c {
    public int flags;
    public Object result;
    public final com.bitmovin.player.core.subtitles.SubtitleTrackListTracker tracker;

    public TrackLoadContinuation(com.bitmovin.player.core.subtitles.SubtitleTrackListTracker tracker, no.d continuation) {
        super(continuation);
        this.tracker = tracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        this.tracker.collectTrackList(this);
        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
