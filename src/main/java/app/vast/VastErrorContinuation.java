/*
 * State of a suspended trackErrors call on a TrackerDispatcher: the dispatcher, the VastError, an
 * iterator, a label and the resume value. Resuming stores that value, marks the label and calls
 * trackErrors on the same owner with two null arguments and itself.
 */
package app.vast;

import com.bitmovin.vastclient.internal.deficiency.VastError;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class VastErrorContinuation extends ContinuationImpl {
    public TrackerDispatcher L$0;
    public VastError L$1;
    public Iterator L$2;
    public int label;
    public Object result;
    public final TrackerDispatcher this$0;

    public VastErrorContinuation(TrackerDispatcher trackerDispatcher, Continuation continuation) {
        super(continuation);
        this.this$0 = trackerDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.this$0.trackErrors(null, null, this);
    }
}
