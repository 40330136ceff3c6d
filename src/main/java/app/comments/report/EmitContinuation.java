/*
 * Resumption step for a suspended emit. It stores the result in value, sets the top bit of
 * resultState, and calls the collector's emit again with null and itself.
 */
package app.comments.report;

import kotlinx.coroutines.flow.FlowCollector;


import po.c;

public final class EmitContinuation extends c {
    public final FlowCollector collector;
    public int resultState;
    public Object value;

    public EmitContinuation(FlowCollector valueCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = valueCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Marks the state as resumed before re-entering emit
        this.resultState |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
