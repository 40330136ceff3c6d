/*
 * Resume state for SubtitleSelectionTracker.collectTrackList. invokeSuspend keeps the resumed
 * value in result, ORs Integer.MIN_VALUE into flags and calls that method with itself. It ignores
 * the method's return and answers COROUTINE_SUSPENDED instead.
 */
package app.emit;

public final class TrackSelectContinuation extends po.c {
    public int flags;
    public Object result;
    public final com.bitmovin.player.core.subtitles.SubtitleSelectionTracker tracker;

    public TrackSelectContinuation(com.bitmovin.player.core.subtitles.SubtitleSelectionTracker tracker, no.d continuation) {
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
