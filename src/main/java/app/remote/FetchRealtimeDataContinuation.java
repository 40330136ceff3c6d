/*
 * Resume state for ConversationDataSource.fetchRealtimeData, with two String arguments and an
 * extra state object saved between steps. invokeSuspend stores the result, sets label's top bit
 * and re-enters the call.
 */
package app.remote;


public final class FetchRealtimeDataContinuation extends po.c {
    public Object savedState;
    public final ConversationDataSource owner;
    public String savedFirstParam;
    public Object result;
    public int label;
    public String savedSecondParam;

    public FetchRealtimeDataContinuation(ConversationDataSource owner, no.d continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The long argument is passed as 0L and the others as null; the resumed call reads its
        // inputs from the saved fields.
        return this.owner.fetchRealtimeData(null, null, 0L, null, this);
    }
}
