package app.vast;

import com.bitmovin.vastclient.parser.i_2;
import com.bitmovin.vastclient.internal.model.Wrapper;

import context.Continuation;

import coroutine.ContinuationImpl;

/**
 * State for i_2.a; L$0 keeps the wrapper across a suspension.
 */
public final class WrapperContinuation extends ContinuationImpl {
    public Wrapper L$0;
    public int label;
    public Object result;
    public final i_2 this$0;

    public WrapperContinuation(i_2 owner, Continuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters a, passing only this state object.
        return this.this$0.a(null, 0, null, this);
    }
}
