/*
 * Keeps a VastFetcher, a label and the resume value across a suspended VastFetcher.load call. When
 * resumed, it saves the new value and calls load on the same owner with a null first argument and
 * itself.
 */
package app.vast;

import com.bitmovin.vastclient.parser.VastFetcher;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VastStepContinuation extends ContinuationImpl {
    public VastFetcher L$0;
    public int label;
    public Object result;
    public final VastFetcher this$0;

    public VastStepContinuation(VastFetcher owner, Continuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, this);
    }
}
