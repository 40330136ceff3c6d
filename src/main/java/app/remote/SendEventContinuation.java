/*
 * Resume state for EventRepository.sendEvent. invokeSuspend records the result, sets label's top
 * bit and re-calls sendEvent with two null arguments and this object.
 */
package app.remote;

public final class SendEventContinuation extends po.c {
    public final EventRepository owner;
    public int label;
    public Object result;

    public SendEventContinuation(EventRepository owner, no.d continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendEvent(null, null, this);
    }
}
