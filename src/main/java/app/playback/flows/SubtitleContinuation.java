/*
 * Resume state for CastStateTracker.collectPlayerState. invokeSuspend saves the value, sets the
 * flag on label and calls collectPlayerState with this object again, then returns
 * COROUTINE_SUSPENDED without using that call's result.
 */
package app.playback.flows;

public final class SubtitleContinuation extends po.c {
    public Object result;
    public final com.bitmovin.player.core.ads.breaks.CastStateTracker tracker;
    public int label;

    public SubtitleContinuation(com.bitmovin.player.core.ads.breaks.CastStateTracker castStateTracker, no.d continuation) {
        super(continuation);
        this.tracker = castStateTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of the label to mark a resumed call.
        this.label |= Integer.MIN_VALUE;
        this.tracker.collectPlayerState(this);
        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
