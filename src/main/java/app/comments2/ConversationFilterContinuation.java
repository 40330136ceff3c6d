/*
 * Saves the resumed value, sets the top bit of label and calls useCase.readConversation again with
 * null and itself.
 */
package app.comments2;

import landaZo.core.domain.model.Conversation;

public final class ConversationFilterContinuation extends po.c {
    public int label;
    public Conversation L$0, L$1;
    public CommentQueryParams L$2;
    public Object L$3;
    public Object result;
    /**
     * this$0 and useCase are separate fields; the constructor sets only useCase, so this$0 stays
     * null unless something assigns it.
     */
    public ReadConversationUseCase this$0;
    public final ReadConversationUseCase useCase;

    public ConversationFilterContinuation(ReadConversationUseCase useCase, no.d continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.useCase.readConversation(null, this);
    }
}
