/*
 * Resume state for SsoRemoteDataSource.startSso. invokeSuspend stores the result, sets label's top
 * bit and calls startSso again with two null arguments and this object.
 */
package app.remote;

public final class StartSsoContinuation extends po.c {
    public final SsoRemoteDataSource owner;
    public int label;
    public SsoRemoteDataSource savedOwner;
    public Object result;

    public StartSsoContinuation(SsoRemoteDataSource owner, no.d continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.startSso(null, null, this);
    }
}
