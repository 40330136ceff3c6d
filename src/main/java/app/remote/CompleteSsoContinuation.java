/*
 * Holds resume state for SsoRemoteDataSource.completeSso. invokeSuspend stores the incoming result
 * and sets label's top bit. It then calls completeSso again, passing null arguments and this
 * object, so the call resumes from the fields saved here.
 */
package app.remote;

public final class CompleteSsoContinuation extends po.c {
    public final SsoRemoteDataSource owner;
    public Object result;
    public int label;
    public SsoRemoteDataSource savedOwner;

    public CompleteSsoContinuation(SsoRemoteDataSource owner, no.d continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.completeSso(null, null, this);
    }
}
