/*
 * Resume state for SocialRepository.follow. invokeSuspend stores the result, sets label's top bit
 * and re-calls follow with two null arguments and this object.
 */
package app.remote;

public final class FollowContinuation extends po.c {
    public final SocialRepository owner;
    public SocialRepository savedOwner;
    public int label;
    public Object result;

    public FollowContinuation(SocialRepository owner, no.d continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.follow(null, null, this);
    }
}
