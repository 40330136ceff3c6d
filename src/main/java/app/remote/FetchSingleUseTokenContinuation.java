/*
 * Resume state for SocialRepository.fetchSingleUseToken. invokeSuspend records the result, sets
 * label's top bit and calls fetchSingleUseToken again with three null arguments and this object.
 */
package app.remote;

public final class FetchSingleUseTokenContinuation extends po.c {
    public final SocialRepository owner;
    public Object result;
    public SocialRepository savedOwner;
    public int label;

    public FetchSingleUseTokenContinuation(SocialRepository owner, no.d continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSingleUseToken(null, null, null, this);
    }
}
