/*
 * Resumption state for AppealStatusCollector.emit: invokeSuspend records the resumed value, sets
 * bit 31 of signalBits and calls emit with a null value and itself.
 */
package appeal;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitLoopContinuation extends ContinuationImpl {
    public Object result;
    public int signalBits;
    public final AppealStatusCollector collector;

    public FlowEmitLoopContinuation(AppealStatusCollector appealStatusCollector, Continuation continuation) {
        super(continuation);
        this.collector = appealStatusCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit changes; for example, 0x00000001 becomes 0x80000001.
        this.signalBits |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
