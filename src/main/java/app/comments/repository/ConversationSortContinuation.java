/*
 * Resume holder for CommentRepository.applySortSettings. invokeSuspend stores the incoming value
 * in result, sets the top bit of label and calls applySortSettings with null, null, false and
 * itself.
 */
package app.comments.repository;

import conversation.realtime.ConversationStore;
import landaZo.core.data.remote.model.OWConversationSortSettings;
import landaZo.core.domain.model.Conversation;

public final class ConversationSortContinuation extends po.c {
    public int label;
    public final CommentRepository commentRepository;
    /**
     * conversation, settings and store are public slots that this class leaves at null.
     */
    public Conversation conversation;
    public OWConversationSortSettings settings;
    public ConversationStore store;
    public Object result;
    public ConversationSortContinuation(CommentRepository commentRepository, no.d frame) {
        super(frame);
        this.commentRepository = commentRepository;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return commentRepository.applySortSettings(null, null, false, this);
    }
}
