/*
 * Resume record for CommentTextAction.handle: invokeSuspend stores the delivered value in result,
 * flags label and re-enters handle with a null first argument and this object.
 */
package ads.state;

import com.bitmovin.player.core.ads.m0_2;

public final class CallbackContinuation extends po.c {

    public final CommentTextAction owner;

    public m0_2 stateHolder;

    public Object result;

    public int label;

    public CommentTextAction callbacks;

    public CallbackContinuation(CommentTextAction commentTextAction, no.d continuation) {
        super(continuation);
        this.owner = commentTextAction;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is set and the low bits kept: label 2 becomes −2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, this);
    }
}
