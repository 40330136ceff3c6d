/*
 * Resume state for UserRepository.fetchUser. invokeSuspend stores the result, sets label's top bit
 * and calls fetchUser again with a null argument and itself.
 */
package app.remote;

public final class FetchUserContinuation extends po.c {
    public final UserRepository owner;
    public int label;
    public Object result;
    public UserRepository savedOwner;

    public FetchUserContinuation(UserRepository owner, no.d continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchUser(null, this);
    }
}
