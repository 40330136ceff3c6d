/*
 * Resume state for AudioTrackTracker.collectAudioQuality. invokeSuspend saves the value, sets the
 * flag on label and calls collectAudioQuality with this object again. It returns
 * COROUTINE_SUSPENDED without looking at what that call returned.
 */
package app.playback.flows;

public final class SourceContinuation extends po.c {
    public Object result;
    public final com.bitmovin.player.core.ads.breaks.AudioTrackTracker tracker;
    public int label;

    public SourceContinuation(com.bitmovin.player.core.ads.breaks.AudioTrackTracker audioTrackTracker, no.d continuation) {
        super(continuation);
        this.tracker = audioTrackTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of the label to mark a resumed call.
        this.label |= Integer.MIN_VALUE;
        this.tracker.collectAudioQuality(this);
        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
