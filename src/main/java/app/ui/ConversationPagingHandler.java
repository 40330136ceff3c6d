/*
 * Reacts to a loaded Conversation page according to a fixed integer state, updating the owning
 * ConversationPager's pagingState, offset and pagingEvents. It is both the state value the pager
 * stores and the code acting on it: the pager's requestPage and onError read its state field,
 * while h handles success. States 4, 6 and 7 share one outcome: a non-empty page moves to 1 or 0
 * by hasNext, stores the page offset and posts PageLoadingAction(false, 1), while an empty page
 * moves to 2 and posts ConversationLoadedAction.
 */
package app.ui;

import ag.c1;

import app.conversation.state.ConversationLoadedAction;
import app.conversation.state.PageLoadingAction;

import com.google.android.gms.internal.ads.e11;

import java.util.List;

import landaZo.core.domain.model.Conversation;

public final class ConversationPagingHandler extends e11 {

    /**
     * Fixed at construction; a transition never changes it but builds a new handler and stores
     * that in the pager.
     */
    public final int state;

    public final ConversationPager pager;

    public ConversationPagingHandler(ConversationPager conversationPager, int state) {
        this.state = state;
        this.pager = conversationPager;
    }

    public final void h(Conversation conversation) {
        int state = this.state;
        ConversationLoadedAction conversationLoadedAction = ConversationLoadedAction.INSTANCE;
        ConversationPager conversationPager = this.pager;
        switch (state) {
            case 0:
                c1.u(conversation, "data");
                return;
            case 1:
                c1.u(conversation, "data");
                // State 1 handles the page exactly as state 4 by delegating to a fresh state-4
                // handler, which then writes the pager's state itself.
                new ConversationPagingHandler(conversationPager, 4).h(conversation);
                return;
            case 2:
            case 3:
            // States 0, 2, 3 and any unknown value ignore the page, leaving the pager unchanged.
            default:
                c1.u(conversation, "data");
                return;
            case 4:
                c1.u(conversation, "data");
                List<String> commentsIds = conversation.getCommentsIds();
                if (!commentsIds.isEmpty()) {
                    // E.g. three comment ids with hasNext true give state 1 and with hasNext false
                    // give state 0; requestPage accepts both and moves to state 6.
                    conversationPager.pagingState = conversation.getHasNext() ? new ConversationPagingHandler(conversationPager, 1) : new ConversationPagingHandler(conversationPager, 0);
                    // The offset is updated only when the page has comments, so an empty page
                    // keeps the previous offset.
                    conversationPager.offset = conversation.getOffset();
                    conversationPager.pagingEvents.setValue(new PageLoadingAction(false, 1));
                    return;
                }
                conversationPager.pagingState = new ConversationPagingHandler(conversationPager, 2);
                conversationPager.pagingEvents.setValue(conversationLoadedAction);
                return;
            // State 5 differs: a non-empty page changes state and offset without posting an event,
            // and an empty one posts PageLoadingAction(false, 0) and moves to 0 instead of 2.
            case 5:
                c1.u(conversation, "data");
                List<String> commentsIds2 = conversation.getCommentsIds();
                if (!commentsIds2.isEmpty()) {
                    conversationPager.pagingState = conversation.getHasNext() ? new ConversationPagingHandler(conversationPager, 1) : new ConversationPagingHandler(conversationPager, 0);
                    conversationPager.offset = conversation.getOffset();
                    return;
                } else {
                    conversationPager.pagingEvents.setValue(new PageLoadingAction(false, 0));
                    conversationPager.pagingState = new ConversationPagingHandler(conversationPager, 0);
                    return;
                }
            case 6:
                c1.u(conversation, "data");
                List<String> commentsIds3 = conversation.getCommentsIds();
                if (!commentsIds3.isEmpty()) {
                    conversationPager.pagingState = conversation.getHasNext() ? new ConversationPagingHandler(conversationPager, 1) : new ConversationPagingHandler(conversationPager, 0);
                    conversationPager.offset = conversation.getOffset();
                    conversationPager.pagingEvents.setValue(new PageLoadingAction(false, 1));
                    return;
                }
                conversationPager.pagingState = new ConversationPagingHandler(conversationPager, 2);
                conversationPager.pagingEvents.setValue(conversationLoadedAction);
                return;
            case 7:
                c1.u(conversation, "data");
                List<String> commentsIds4 = conversation.getCommentsIds();
                if (!commentsIds4.isEmpty()) {
                    conversationPager.pagingState = conversation.getHasNext() ? new ConversationPagingHandler(conversationPager, 1) : new ConversationPagingHandler(conversationPager, 0);
                    conversationPager.offset = conversation.getOffset();
                    conversationPager.pagingEvents.setValue(new PageLoadingAction(false, 1));
                    return;
                }
                conversationPager.pagingState = new ConversationPagingHandler(conversationPager, 2);
                conversationPager.pagingEvents.setValue(conversationLoadedAction);
                return;
        }
    }
}
