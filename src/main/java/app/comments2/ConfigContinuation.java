/*
 * Saves the resumed value and calls tracker.populateEvent again with two nulls and itself; L$2 is
 * typed as PostParams.
 */
package app.comments2;

public final class ConfigContinuation extends po.c {
    public int label;
    public Object L$0, L$1;
    public PostParams L$2;
    public Object result;
    public final AnalyticsTracker tracker;

    public ConfigContinuation(AnalyticsTracker tracker, no.d continuation) {
        super(continuation);
        this.tracker = tracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit leaves the low bits of label intact: 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        return this.tracker.populateEvent(null, null, this);
    }
}
