/*
 * Drives paged loading of a conversation through a state machine whose current state is a
 * ConversationPagingHandler held in pagingState. requestPage and onError switch on that state,
 * swap in a new handler and post PageLoadingAction or ConversationErrorAction to the shared
 * pagingEvents LiveData, and the handler's h method does the same when a page arrives. requestPage
 * is the only path here that invokes requestConversation.
 */
package app.ui;

import ag.c1;

import androidx.lifecycle.MutableLiveData;

import app.comments2.CommentQueryParams;
import app.comments3.LiveDataObserverAdapter;
import app.conversation.actions.ConversationCallback;
import app.conversation.state.ConversationErrorAction;
import app.conversation.state.PageLoadingAction;

import com.google.android.gms.internal.ads.e11;

import landaZo.core.domain.appenum.ConversationErrorType;

public final class ConversationPager {

    public final vo.l requestConversation;

    public final MutableLiveData pagingEvents;

    public final MutableLiveData queryParams;

    public e11 pagingState;

    public String postId;

    public int offset;

    public ConversationPager(ConversationCallback requestConversation, MutableLiveData pagingEventLiveData) {
        c1.u(requestConversation, "requestConversation");
        c1.u(pagingEventLiveData, "pagingEventLiveData");
        this.requestConversation = requestConversation;
        this.pagingEvents = pagingEventLiveData;
        // Starts in state 4; a first requestPage from here moves to state 7 without posting a
        // loading event.
        this.pagingState = new ConversationPagingHandler(this, 4);
        this.queryParams = new MutableLiveData();
        ConversationCallback callback = new ConversationCallback(this, 5);
        // observeForever ties the observer to no lifecycle, so it stays attached for as long as
        // queryParams lives.
        this.queryParams.observeForever(new LiveDataObserverAdapter(callback));
    }

    public final CommentQueryParams buildParams(int offset) {
        String str = this.postId;
        c1.r(str);
        // The third argument is true only for the first page: buildParams(0) passes true,
        // buildParams(20) passes false.
        return new CommentQueryParams(str, offset, offset == 0, null, null, null, 0, null, 0, false, null, 2040);
    }

    public final void onError(Throwable error, ConversationErrorType conversationErrorType) {
        c1.u(error, "error");
        c1.u(conversationErrorType, "conversationErrorType");
        // The cast requires pagingState to hold a ConversationPagingHandler; any other e11 would
        // throw ClassCastException.
        ConversationPagingHandler handler = (ConversationPagingHandler) this.pagingState;
        ConversationPager conversationPager = handler.pager;
        // Errors in states 4 and 7 lead to state 3, in 5 and 6 to state 1; only state 5 posts
        // PageLoadingAction(false, 0) instead of an error action, and states 0 to 3 ignore the
        // error.
        switch (handler.state) {
            case 4:
                conversationPager.pagingState = new ConversationPagingHandler(conversationPager, 3);
                conversationPager.pagingEvents.setValue(new ConversationErrorAction(conversationErrorType));
                break;
            case 5:
                conversationPager.pagingState = new ConversationPagingHandler(conversationPager, 1);
                conversationPager.pagingEvents.setValue(new PageLoadingAction(false, 0));
                break;
            case 6:
                conversationPager.pagingState = new ConversationPagingHandler(conversationPager, 1);
                conversationPager.pagingEvents.setValue(new ConversationErrorAction(conversationErrorType));
                break;
            case 7:
                conversationPager.pagingState = new ConversationPagingHandler(conversationPager, 3);
                conversationPager.pagingEvents.setValue(new ConversationErrorAction(conversationErrorType));
                break;
            default:
                break;
        }
    }

    public final void requestPage(CommentQueryParams params) {
        c1.u(params, "params");
        ConversationPagingHandler handler = (ConversationPagingHandler) this.pagingState;
        ConversationPager conversationPager = handler.pager;
        // States 6 and 7 fall to default, so a request made while either is current is dropped and
        // requestConversation is not called; from 2, 3 and 4 no loading event is posted.
        switch (handler.state) {
            case 0:
            case 1:
            case 5:
                conversationPager.pagingState = new ConversationPagingHandler(conversationPager, 6);
                conversationPager.pagingEvents.setValue(new PageLoadingAction(true, 1));
                conversationPager.requestConversation.invoke(CommentQueryParams.copy(params, null, null, 8189));
                break;
            case 2:
            case 3:
            case 4:
                conversationPager.pagingState = new ConversationPagingHandler(conversationPager, 7);
                conversationPager.requestConversation.invoke(CommentQueryParams.copy(params, null, null, 8189));
                break;
            default:
                break;
        }
    }
}
