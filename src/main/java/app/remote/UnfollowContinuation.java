/*
 * Resume state for SocialRepository.unfollow. invokeSuspend stores the result, sets label's top
 * bit and re-enters unfollow with two null arguments and itself.
 */
package app.remote;

public final class UnfollowContinuation extends po.c {
    public final SocialRepository owner;
    public SocialRepository savedOwner;
    public int label;
    public Object result;

    public UnfollowContinuation(SocialRepository owner, no.d continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.unfollow(null, null, this);
    }
}
