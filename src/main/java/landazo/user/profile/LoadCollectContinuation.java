/*
 * Resumes a suspended BridgeCollector.emit: invokeSuspend stores the resumed value in result and
 * re-enters emit with a null value and this continuation.
 */
package landazo.user.profile;

import bridge.BridgeCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadCollectContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final BridgeCollector collector;

    public LoadCollectContinuation(BridgeCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the re-entry as a resumption, not a new emission.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
