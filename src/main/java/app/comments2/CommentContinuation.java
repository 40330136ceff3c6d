/*
 * Saves the value it is resumed with, sets the top bit of label and calls
 * tracker.getAbTestGroupLabel again, passing null and itself.
 */
package app.comments2;

public final class CommentContinuation extends po.c {
    public int label;
    public Object result;
    public final AnalyticsTracker tracker;

    public CommentContinuation(AnalyticsTracker tracker, no.d continuation) {
        super(continuation);
        this.tracker = tracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE sets only bit 31, so the low bits survive: label 2 becomes
        // -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.tracker.getAbTestGroupLabel(null, this);
    }
}
