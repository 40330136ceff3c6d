/*
 * Resume record for LorraZoArgs.execute, which invokeSuspend re-enters with only this object after
 * storing the delivered value and setting label's sign bit.
 */
package ads.state;

public final class OwnerContinuation extends po.c {

    public final LorraZoArgs owner;

    public Object result;

    public LorraZoArgs source;
    
    public int label;

    public OwnerContinuation(LorraZoArgs lorraZoArgs, no.d continuation) {
        super(continuation);
        this.owner = lorraZoArgs;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
