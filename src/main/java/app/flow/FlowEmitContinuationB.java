package app.flow;

import app.flow2.TransformCollector;

/**
 * Resume state for the suspend call {@link TransformCollector#emit}; same shape as
 * {@link FlowEmitContinuation}.
 */
public final class FlowEmitContinuationB extends po.c {

    public final TransformCollector collector;
    public Object result;
    public int state;

    public FlowEmitContinuationB(TransformCollector collector, no.d continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The top bit flags a resume. The value argument is null because emit is re-entered only
        // to continue.
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
