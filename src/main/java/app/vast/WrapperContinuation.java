/*
 * Saves a Wrapper, a label and the resume value for a suspended VastFetcherAdapter.resolve call.
 * On resumption it calls resolve again on the owning adapter, with null, zero and null as the
 * first three arguments and this object last.
 */
package app.vast;

import com.bitmovin.vastclient.client.VastFetcherAdapter;
import com.bitmovin.vastclient.internal.model.Wrapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WrapperContinuation extends ContinuationImpl {
    public Wrapper L$0;
    public int label;
    public Object result;
    public final VastFetcherAdapter this$0;

    public WrapperContinuation(VastFetcherAdapter owner, Continuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolve(null, 0, null, this);
    }
}
