/*
 * Saves the resumed value, sets the top bit of label and calls tracker.resolveProfileId again with
 * null and itself; L$0 and L$1 are String slots.
 */
package app.comments2;

public final class ConversationContinuation extends po.c {
    public int label;
    public String L$0, L$1;
    public Object result;
    public final AnalyticsTracker tracker;

    public ConversationContinuation(AnalyticsTracker tracker, no.d continuation) {
        super(continuation);
        this.tracker = tracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.tracker.resolveProfileId(null, this);
    }
}
