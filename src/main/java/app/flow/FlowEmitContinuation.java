/*
 * Carries a suspended TransformCollector.emit call across resumption. invokeSuspend stores the
 * delivered result, sets the top bit of state without touching its low bits, and calls emit again
 * with this object.
 */
package app.flow;

import app.flow2.TransformCollector;

/**
 * Resume state for the suspend call {@link TransformCollector#emit}.
 */
public final class FlowEmitContinuation extends po.c {

    public final TransformCollector collector;
    public Object result;
    public int state;

    public FlowEmitContinuation(TransformCollector collector, no.d continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
