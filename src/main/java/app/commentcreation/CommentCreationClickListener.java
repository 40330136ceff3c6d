/*
 * One listener class serves four controls of the floating comment-creation fragment, choosing its
 * behaviour from the action code fixed at construction. Code 0 calls errorView.a(0.0f) and then
 * the fragment's g(). Code 1 forwards Actions.INSTANCE to the view model's inputs. Code 2 hides
 * the header group locally, then sends OnCommentInfoCloseClicked. Any other code sends
 * OnProfileClicked.
 */
package app.commentcreation;

import ag.c1;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import app.ui.binding.CommentCreationBinding;

import landaZo.core.presentation.flow.comment.floating.FloatingCommentCreationFragment;
import landaZo.core.view.CommentCreationErrorView;

public final class CommentCreationClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 and 2 have their own cases, and every other value falls
     * to the default branch.
     */
    public final int action;
    public final FloatingCommentCreationFragment fragment;

    public CommentCreationClickListener(FloatingCommentCreationFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {

            case 0:
                FloatingCommentCreationFragment fragment = this.fragment;
                int i = FloatingCommentCreationFragment.Y;
                c1.u(fragment, "this$0");
                CommentCreationErrorView errorView = ((CommentCreationBinding) fragment.getBinding()).errorView;
                c1.t(errorView, "errorView");
                errorView.a(0.0f);
                fragment.g();
                break;

            case 1:
                FloatingCommentCreationFragment fragment2 = this.fragment;
                int i2 = FloatingCommentCreationFragment.Y;
                c1.u(fragment2, "this$0");
                ((CommentCreationViewModel) (CommentCreationViewModelApi) fragment2.getViewModel()).getInputs().onAction(Actions.INSTANCE);
                break;

            case 2:
                FloatingCommentCreationFragment fragment3 = this.fragment;
                int i3 = FloatingCommentCreationFragment.Y;
                c1.u(fragment3, "this$0");
                Group group = ((CommentCreationBinding) fragment3.getBinding()).groupHeader;
                c1.t(group, "landazoCoreTopUserActionInfoGroup");
                // The header is hidden before the event is sent, so it disappears even if the view
                // model ignores the event; GONE also removes it from layout.
                group.setVisibility(View.GONE);
                ((CommentCreationViewModel) (CommentCreationViewModelApi) fragment3.getViewModel()).getInputs().onAction(OnCommentInfoCloseClicked.INSTANCE);
                break;

            // Any action code other than 0, 1 or 2, negatives included, ends here and reports a
            // profile click.
            default:
                FloatingCommentCreationFragment fragment4 = this.fragment;
                int i4 = FloatingCommentCreationFragment.Y;
                c1.u(fragment4, "this$0");
                ((CommentCreationViewModel) (CommentCreationViewModelApi) fragment4.getViewModel()).getInputs().onAction(OnProfileClicked.INSTANCE);
                break;

        }
    }
}
