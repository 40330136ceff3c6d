/*
 * Resume state for ConversationDataSource.fetchFilterTabs. invokeSuspend saves the result, sets
 * label's top bit and re-enters fetchFilterTabs with a null argument and this object.
 */
package app.remote;

public final class FetchFilterTabsContinuation extends po.c {
    public final ConversationDataSource owner;
    public int label;
    public Object result;

    public FetchFilterTabsContinuation(ConversationDataSource owner, no.d continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchFilterTabs(null, this);
    }
}
