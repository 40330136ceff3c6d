/*
 * Saves the resumed value, sets the top bit of label and calls tracker.trackEvent again with two
 * nulls and itself; L$0 and L$1 are typed as AnalyticsTracker and EventType.
 */
package app.comments2;

import analytics.EventType;

public final class ModerationContinuation extends po.c {
    public int label;
    public AnalyticsTracker L$0;
    public EventType L$1;
    public Object L$2;
    public Object result;
    public final AnalyticsTracker tracker;

    public ModerationContinuation(AnalyticsTracker tracker, no.d continuation) {
        super(continuation);
        this.tracker = tracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.tracker.trackEvent(null, null, this);
    }
}
