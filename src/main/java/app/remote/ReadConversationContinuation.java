/*
 * Resume state for ConversationDataSource.readConversation, with parsers kept in savedParsers
 * between steps. invokeSuspend stores the result, sets label's top bit and calls readConversation
 * again with itself.
 */
package app.remote;


public final class ReadConversationContinuation extends po.c {
    public Object savedParsers;
    public final ConversationDataSource owner;
    public int label;
    public Object result;

    public ReadConversationContinuation(ConversationDataSource owner, no.d continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.readConversation(null, null, this);
    }
}
