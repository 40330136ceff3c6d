/*
 * Resume state for SsoRemoteDataSource.logout. invokeSuspend stores the result, sets label's top
 * bit and re-enters logout with a null argument and this object.
 */
package app.remote;

public final class LogoutContinuation extends po.c {
    public final SsoRemoteDataSource owner;
    public SsoRemoteDataSource savedOwner;
    public Object result;
    public int label;

    public LogoutContinuation(SsoRemoteDataSource owner, no.d continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.logout(null, this);
    }
}
