/*
 * Resume state for AdConfigRepository.fetchAdConfig. invokeSuspend records the result, sets
 * label's top bit and calls fetchAdConfig again with a null argument and this object.
 */
package app.remote;

public final class FetchAdConfigContinuation extends po.c {
    public final AdConfigRepository owner;
    public Object result;
    public int label;
    public AdConfigRepository savedOwner;

    public FetchAdConfigContinuation(AdConfigRepository owner, no.d continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchAdConfig(null, this);
    }
}
