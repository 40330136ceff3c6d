package app.vast;

import com.bitmovin.vastclient.parser.f_2;

import context.Continuation;

import coroutine.ContinuationImpl;

/**
 * State for f_2.a; L$0 holds a local across a suspension.
 */
public final class VastStepContinuation extends ContinuationImpl {
    public f_2 L$0;
    public int label;
    public Object result;
    public final f_2 this$0;

    public VastStepContinuation(f_2 owner, Continuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Resumes by calling a with this object.
        return this.this$0.a(null, this);
    }
}
