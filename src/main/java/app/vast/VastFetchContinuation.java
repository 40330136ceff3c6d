/*
 * Saved state for a suspended call to a on a c owner: one c reference, a label and the resume
 * value. Resuming calls the owner's a with only this object.
 */
package app.vast;

import com.bitmovin.vastclient.parser.c;

import context.Continuation;

import coroutine.ContinuationImpl;

public final class VastFetchContinuation extends ContinuationImpl {
    public c L$0;
    public int label;
    public Object result;
    public final c this$0;

    public VastFetchContinuation(c owner, Continuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.this$0.a(this);
    }
}
