package app.conversation.bindings;

import ag.c1;

import android.content.Context;
import android.view.View;

import app.conversation.actions.ConversationViewModel;
import app.conversation.actions.OnLoginPromptClicked;
import app.conversation.actions.OnMyProfileClicked;

import landaZo.core.presentation.flow.conversation.fragments.ConversationFragment;
import landaZo.core.sample.ui.base.BaseFragment;

/**
 * type 0 opens the user's profile and any other value opens the login prompt; both actions carry
 * the stored context.
 */
public final class ContextClickHandler implements View.OnClickListener {
    public final int type;
    public final ConversationFragment fragment;
    public final Context context;

    public ContextClickHandler(ConversationFragment fragment, Context context, int type){

        this.type = type;
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch (type){
            case 0:
                // The theme is read from the fragment's conversation options when the click
                // happens, not when the listener is created.
                final BaseFragment fragment2 = fragment;
                Context context = this.context;
                c1.u(fragment2, "this$0");
                c1.u(context, "$context");
                ((ConversationViewModel)fragment2.getViewModel()).selfAsActionHandler.handle(new OnMyProfileClicked(context, fragment2.getConversationOptions().getTheme()));
                return;

            default:
                final BaseFragment fragment0 = fragment;
                Context context0 = this.context;
                c1.u(fragment0, "this$0");
                c1.u(context0, "$context");
                ((ConversationViewModel)fragment0.getViewModel()).selfAsActionHandler.handle(new OnLoginPromptClicked(context0, fragment0.getConversationOptions().getTheme()));
        }
    }

}
