/*
 * Saves the resumed value, sets the top bit of label and calls tracker.createBaseEvent again with
 * two nulls and itself; its slots hold one boolean, a tracker and several Strings.
 */
package app.comments2;

public final class ProfileContinuation extends po.c {
    public int label;
    public boolean Z$0;
    public AnalyticsTracker L$0;
    public Object L$1;
    public String L$2, L$3, L$4, L$5, L$6, L$7;
    public Object result;
    public final AnalyticsTracker tracker;

    public ProfileContinuation(AnalyticsTracker tracker, no.d continuation) {
        super(continuation);
        this.tracker = tracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.tracker.createBaseEvent(null, null, this);
    }
}
