/*
 * Stores a label and the value a suspended call is resumed with. On resumption it passes itself
 * back to the static g of the owner's class, with the owner and a null second argument.
 */
package app.continuation;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final com.bitmovin.player.core.n.a_2 this$0;

    public ResumeContinuation(com.bitmovin.player.core.n.a_2 owner, Continuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return com.bitmovin.player.core.n.a_2.g(this.this$0, null, this);
    }
}
