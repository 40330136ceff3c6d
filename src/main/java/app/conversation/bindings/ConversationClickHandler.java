/*
 * Click listener that maps a tap to one of three view actions sent to the fragment's
 * ConversationViewModel through selfAsActionHandler. Type 0 sends OnBackClicked, type 1 sends
 * RedirectToAddComment built from the fragment's conversationArgs, and any other type sends
 * OnArticleHeaderClicked.
 */
package app.conversation.bindings;

import ag.c1;

import android.view.View;

import conversation.ConversationViewModel;
import app.conversation.actions.OnArticleHeaderClicked;
import app.conversation.actions.OnBackClicked;
import app.conversation.actions.RedirectToAddComment;

import landaZo.core.presentation.flow.conversation.fragments.ConversationFragment;
import landaZo.core.presentation.navigation.args.Arguments;

public final class ConversationClickHandler implements View.OnClickListener {
    public final int type;
    public final ConversationFragment fragment;

    public ConversationClickHandler(ConversationFragment fragment, int type){

        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view){
        switch (type) {
            case 0:
                final ConversationFragment fragment2 = fragment;
                c1.u(fragment2, "this$0");
                ((ConversationViewModel) fragment2.getViewModel()).selfAsActionHandler.handleViewAction(OnBackClicked.INSTANCE);
                return;
            case 1:
                final ConversationFragment fragment0 = fragment;
                c1.u(fragment0, "this$0");
                ConversationViewModel self = ((ConversationViewModel)fragment0.getViewModel()).selfAsActionHandler;
                Arguments arguments = fragment0.conversationArgs;
                // conversationArgs must be set before a type-1 click; if it is null no action is
                // sent, and throw null raises a NullPointerException once c1.o0 returns.
                if(arguments == null){
                    c1.o0("args");
                    throw null;
                }
                self.handleViewAction(new RedirectToAddComment(arguments));
                return;
            // Any type other than 0 or 1, such as 2 or -1, falls through to the article-header
            // action.
            default:
                final ConversationFragment fragment1 = fragment;
                c1.u(fragment1, "this$0");
                ((ConversationViewModel) fragment1.getViewModel()).selfAsActionHandler.handleViewAction(OnArticleHeaderClicked.INSTANCE);
        }
    }
}
