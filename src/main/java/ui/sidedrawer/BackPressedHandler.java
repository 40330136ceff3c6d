/*
 * Picks one back-press action from an integer type and casts the stored target to match. Types 0
 * to 4 start an animator, call setIconified(true) on a search view, send comment text, send a
 * close action to a comment-creation view model, or pass OnBackClicked to a conversation view
 * model. Any other type sends OnBackPressed to a report-reasons view model.
 */
package ui.sidedrawer;

import android.animation.AnimatorSet;

import androidx.activity.OnBackPressedCallback;

import com.swmansion.rnscreens.CustomSearchView;

import app.commentcreation.Actions;
import app.commentcreation.CommentCreationViewModel;

import conversation.ConversationViewModel;
import app.conversation.actions.OnBackClicked;

import landaZo.core.presentation.flow.comment.CommentCreationFragment;
import landaZo.core.presentation.flow.comment.floating.FloatingCommentCreationFragment;
import landaZo.core.presentation.flow.conversation.fragments.ConversationFragment;
import landaZo.core.presentation.flow.reportreasons.screens.submit.ReportReasonsSubmitFragment;
import landaZo.core.sample.ui.base.BaseFragment;

import app.comments.report.OnBackPressed;
import app.comments.report.ReportReasonsSubmitViewModel;

/** Back-press callback whose action depends on the kind of target it was created for. */
public final class BackPressedHandler extends OnBackPressedCallback {
    /**
     * The type must match the target's runtime class; a mismatch throws ClassCastException only
     * when back is pressed, not at construction.
     */
    public final int type;
    public final Object target;

    public BackPressedHandler(Object target, int type) {
        // Passing true makes the callback enabled from the start, so it intercepts back as soon as
        // it is registered.
        super(true);
        this.type = type;
        this.target = target;
    }

    /**
     * Fixes the type at 0, so the target is always cast to an AnimatorSet.
     */
    public BackPressedHandler(AnimatorSet animatorSet) {
        super(true);
        this.type = 0;
        this.target = animatorSet;
    }

    @Override
    public void handleOnBackPressed() {
        // Any type outside 0 to 4 falls to the default branch, which treats the target as a
        // ReportReasonsSubmitFragment.
        switch (type) {
            case 0:
                ((AnimatorSet) target).start();
                return;
            case 1:
                ((CustomSearchView) target).setIconified(true);
                return;
            case 2: {
                CommentCreationFragment fragment = (CommentCreationFragment) target;
                int fragmentValue = CommentCreationFragment.INIT_MARKER;
                // A back press sends the current comment text.
                fragment.sendCommentText();
                return;
            }
            case 3: {
                // The view model must be a CommentCreationViewModel, which receives the close action.
                BaseFragment fragment = (FloatingCommentCreationFragment) target;
                int fragmentValue = FloatingCommentCreationFragment.Y;
                ((CommentCreationViewModel) fragment.getViewModel())
                        .getInputs().onAction(Actions.INSTANCE);
                return;
            }
            case 4:
                ((ConversationViewModel) ((ConversationFragment) target).getViewModel())
                        .selfAsActionHandler.handleViewAction(OnBackClicked.INSTANCE);
                return;
            default:
                ((ReportReasonsSubmitViewModel) ReportReasonsSubmitFragment.viewModelOf((ReportReasonsSubmitFragment) target))
                        .onAction(OnBackPressed.instance);
                return;
        }
    }
}
