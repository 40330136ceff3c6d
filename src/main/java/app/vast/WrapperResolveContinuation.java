/*
 * Keeps an AdChain, a Wrapper, a list, a label and the resume value while AdChain.followWrapper is
 * suspended. Resuming stores the value, flags the label and calls followWrapper on the same chain
 * with two null arguments and this object.
 */
package app.vast;

import com.bitmovin.vastclient.parser.AdChain;
import com.bitmovin.vastclient.internal.model.Wrapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class WrapperResolveContinuation extends ContinuationImpl {
    public AdChain L$0;
    public Wrapper L$1;
    public List L$2;
    public int label;
    public Object result;
    public final AdChain this$0;

    public WrapperResolveContinuation(AdChain owner, Continuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.this$0.followWrapper(null, null, this);
    }
}
