/*
 * Saves the locals of a suspended call to a on an e_2 owner: a second e_2 reference, an arbitrary
 * object and an iterator. Resuming passes itself back to the owner's a, with null and zero as the
 * other arguments.
 */
package app.vast;

import com.bitmovin.vastclient.parser.e_2;

import context.Continuation;

import coroutine.ContinuationImpl;

import java.util.Iterator;

public final class AdIteratorContinuation extends ContinuationImpl {
    public e_2 L$0;
    public Object L$1;
    public Iterator L$2;
    public int label;
    public Object result;
    public final e_2 this$0;

    public AdIteratorContinuation(e_2 owner, Continuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.this$0.a(null, 0L, this);
    }
}
