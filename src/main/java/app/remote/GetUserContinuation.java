/*
 * Resume state for SsoRemoteDataSource.getUser, with the data source kept in savedOwner.
 * invokeSuspend stores the result, sets label's top bit and calls getUser again with itself.
 */
package app.remote;

public final class GetUserContinuation extends po.c {
    public final SsoRemoteDataSource owner;
    public Object result;
    public int label;
    public SsoRemoteDataSource savedOwner;

    public GetUserContinuation(SsoRemoteDataSource owner, no.d continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getUser(null, this);
    }
}
