/*
 * Carries only a label and the resume value for a suspended toAdBundles call. On resumption it
 * calls VastResultsKt.toAdBundles with two null arguments and itself as the continuation.
 */
package app.vast;

import com.bitmovin.vastclient.parser.VastResultsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdBufferFallbackContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    protected AdBufferFallbackContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return VastResultsKt.toAdBundles(null, null, this);
    }
}
