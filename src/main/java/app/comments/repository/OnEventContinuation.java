/*
 * Resume holder for EventTracker.trackEvent. invokeSuspend stores the incoming value, sets the
 * sign bit of label and calls trackEvent(null, null, this). This class never writes event.
 */
package app.comments.repository;

import landaZo.common.model.Event;

public final class OnEventContinuation extends po.c {
    public int label;
    public final EventTracker eventTracker;
    public Event event;
    public Object result;
    public OnEventContinuation(EventTracker eventTracker, no.d frame) {
        super(frame);
        this.eventTracker = eventTracker;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return eventTracker.trackEvent(null, null, this);
    }
}
