/*
 * Keeps an AdChain, a label and the resume value for a suspended AdChain.fetch. When resumed, it
 * records the value, tags the label and calls fetch again on the same chain with itself.
 */
package app.vast;

import com.bitmovin.vastclient.parser.AdChain;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VastLoadContinuation extends ContinuationImpl {
    public AdChain L$0;
    public int label;
    public Object result;
    public final AdChain this$0;

    public VastLoadContinuation(AdChain owner, Continuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetch(this);
    }
}
