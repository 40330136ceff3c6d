/*
 * Saved state for a suspended call to the static c.b: a c reference, a label and the resume value.
 * Resuming calls c.b with the owner and this object.
 */
package app.vast;

import com.bitmovin.vastclient.parser.c;

import context.Continuation;

import coroutine.ContinuationImpl;

public final class VastResolveContinuation extends ContinuationImpl {
    public c L$0;
    public int label;
    public Object result;
    public final c this$0;

    public VastResolveContinuation(c owner, Continuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return c.b(this.this$0, this);
    }
}
