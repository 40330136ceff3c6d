/*
 * Holds the resume state of CastSubtitleObserver.collectCastState. invokeSuspend stores the
 * resumed value, sets the sign bit of flags and re-enters that method with itself.
 */
package app.emit;

public final class SubtitleUpdateContinuation extends po.c {
    public int flags;
    public Object result;
    public final com.bitmovin.player.core.subtitles.CastSubtitleObserver observer;

    public SubtitleUpdateContinuation(com.bitmovin.player.core.subtitles.CastSubtitleObserver observer, no.d continuation) {
        super(continuation);
        this.observer = observer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.observer.collectCastState(this);
    }
}
