/*
 * One Observer class serves four subscriptions, chosen by type, with arg holding the owner. Type 0
 * feeds comment lists into the fragment's CommentsAdapter, type 1 applies a ConversationAction to
 * the fragment's spinner events listener, and type 2 stores a scroll position. Any other type
 * handles a SessionState for a WalletLoadingActivity. The constructor's arg must match the type,
 * because each branch casts it to a fixed class.
 */
package app.conversation.bindings;

import ag.c1;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.Observer;

import app.comment.model.CommentHolder;
import app.comments.ui.CommentsAdapter;
import app.actions.SessionState;
import app.conversation.state.ConversationAction;
import app.ui.binding.ConversationScreenBinding;
import app.util2.CommonUtils;

import com.urbanairship.actions.WalletLoadingActivity;

import java.util.Collection;
import java.util.List;

import landaZo.core.domain.model.Comment;
import landaZo.core.presentation.flow.conversation.fragments.ConversationFragment;

public final class ConversationObserver implements Observer {

    public final Object arg;
    public final int type;

    public ConversationObserver(Object arg, int type){
        this.arg = arg;
        this.type = type;
    }

    @Override
    public final void onChanged(Object arg) {
        switch(type){
            default :
            final WalletLoadingActivity walletLoadingActivity = (WalletLoadingActivity) this.arg;
            final SessionState sessionState = (SessionState) arg;
            walletLoadingActivity.getClass();
            // Only a state with no error and a non-null uri opens a VIEW intent and keeps the
            // activity open; an error or a missing uri finishes the activity instead.
            if (sessionState.error == null) {
                Uri uri = sessionState.uri;
                if (uri != null) {
                    walletLoadingActivity.startActivity(new Intent("android.intent.action.VIEW", uri));
                    return;
                }
            }
            walletLoadingActivity.finish();
            return;
            case 0 :
                final ConversationFragment conversationFragment1 = (ConversationFragment) this.arg;
                final List list = (List) arg;
                c1.u(conversationFragment1, "this$0");
                c1.u(list, "commentVMs");
                // The FULL_CONV_AD_MARKER holder is built fresh on each emission and passed with
                // the incoming list to ko.p_2.F0; the adapter also receives isAdShown().
                List singletonListOf = CommonUtils.singletonListOf(new CommentHolder(Comment.Companion.getFULL_CONV_AD_MARKER(), null));
                CommentsAdapter commentsAdapter = conversationFragment1.conversationAdapter;
                // A null adapter stops here: after c1.o0, throw null raises a
                // NullPointerException, so setComments is never reached.
                if (commentsAdapter == null) {
                    c1.o0("conversationAdapter");
                    throw null;
                }
                commentsAdapter.setComments(ko.p_2.F0((Collection) list, (Collection) singletonListOf), conversationFragment1.isAdShown());
                // An empty list still updates the adapter but leaves the flipper and footer as
                // they were.
                if (!list.isEmpty()) {
                    ConversationScreenBinding conversationScreenBinding = (ConversationScreenBinding) conversationFragment1.getBinding();
                    conversationScreenBinding.flipper.setDisplayedChild(0);
                    View view = conversationScreenBinding.switcher;
                    c1.t(view, "landazoCoreFooter");
                    view.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 1 :
                final ConversationFragment conversationFragment = (ConversationFragment) this.arg;
                final ConversationAction conversationAction = (ConversationAction) arg;
                c1.u(conversationFragment, "this$0");
                c1.u(conversationAction, "event");
                conversationAction.apply(conversationFragment.getSpinnerEventsListener());
                return;
            case 2 :
                final ConversationFragment conversationFragment2 = (ConversationFragment) this.arg;
                final int intValue = ((Integer) arg).intValue();
                c1.u(conversationFragment2, "this$0");
                // ConversationScrollObserver reads this later and compares it against -1 and
                // against inserted item counts.
                conversationFragment2.pendingScrollPosition = intValue;
                return;

        }
    }
}
