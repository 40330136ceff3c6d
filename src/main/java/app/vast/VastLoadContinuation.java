package app.vast;

import com.bitmovin.vastclient.parser.d;

import context.Continuation;

import coroutine.ContinuationImpl;

/**
 * State for d.a; L$0 carries a local across suspension.
 */
public final class VastLoadContinuation extends ContinuationImpl {
    public d L$0;
    public int label;
    public Object result;
    public final d this$0;

    public VastLoadContinuation(d owner, Continuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters a, passing this state object.
        return this.this$0.a(this);
    }
}
