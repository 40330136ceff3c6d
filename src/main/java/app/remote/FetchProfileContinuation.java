/*
 * Resume state for SocialRepository.fetchProfile. invokeSuspend stores the result, sets label's
 * top bit and calls fetchProfile again with two null arguments and this object.
 */
package app.remote;

public final class FetchProfileContinuation extends po.c {
    public final SocialRepository owner;
    public Object result;
    public int label;
    public SocialRepository savedOwner;

    public FetchProfileContinuation(SocialRepository owner, no.d continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchProfile(null, null, this);
    }
}
