/*
 * Resumes a suspended BridgeCollector.emit by saving the resumed value in result and calling emit
 * again with a null value and this continuation.
 */
package landazo.user.profile;

import bridge.BridgeCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShowCollectContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final BridgeCollector collector;

    public ShowCollectContinuation(BridgeCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label distinguishes this resumption from a first call.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
