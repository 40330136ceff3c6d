/*
 * Carries label, result and saved holder, loader and response slots for
 * RealtimeAvailabilityLoader.fetchRealtimeAvailability. invokeSuspend records its argument and
 * calls that method with null and itself.
 */
package app.comments2;

import landaZo.core.data.remote.model.responses.LandaZoResponse;

public final class RealtimeResponseStateMachine extends po.c {
    public int label;
    public final RealtimeAvailabilityLoader loader;
    public Object result;
    public SubscriptionHolder savedHolder;
    public RealtimeAvailabilityLoader savedLoader;
    public LandaZoResponse response;

    public RealtimeResponseStateMachine(RealtimeAvailabilityLoader realtimeAvailabilityLoader, no.d continuation) {
        super(continuation);
        this.loader = realtimeAvailabilityLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets only the sign bit: a label of 2 becomes 2 | 0x80000000, which reads as
        // -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.loader.fetchRealtimeAvailability(null, this);
    }
}
