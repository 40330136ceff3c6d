/*
 * Click handler shared by two buttons of the comment thread screen, told apart by the int given at
 * construction. The value 0 sends a retry event to the fragment's conversation view model, and any
 * other value sends a back event. The view model is fetched on each click, so the handler keeps
 * only the fragment.
 */
package app.comments;

import ag.c1;

import android.view.View;

import landaZo.core.presentation.flow.commentThread.CommentThreadFragment;
import landaZo.core.sample.ui.base.BaseFragment;

public final class CommentThreadClickListener implements View.OnClickListener {
    /**
     * This field selects the action rather than a list position: 0 means retry, and every other
     * value means back.
     */
    public final int position;
    public final CommentThreadFragment fragment;
    public CommentThreadClickListener(CommentThreadFragment fragment, int i) {
        this.position = i;
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        int i = this.position;
        BaseFragment baseFragment = this.fragment;
        switch (i) {
            case 0:
                c1.u(baseFragment, "this$0");
                // The view model is cast to ConversationViewModel, so the fragment must supply
                // that type or the click throws ClassCastException.
                ConversationViewModel conversationViewModel = (ConversationViewModel) ((ConversationContract) baseFragment.getViewModel());
                conversationViewModel.inputs.handleEvent(OnConversationRetry.INSTANCE);
                return;
            default:
                c1.u(baseFragment, "this$0");
                ConversationViewModel conversationViewModel2 = (ConversationViewModel) ((ConversationContract) baseFragment.getViewModel());
                conversationViewModel2.inputs.handleEvent(OnBackClicked.INSTANCE);
                return;
        }
    }
}
