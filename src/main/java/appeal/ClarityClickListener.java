/*
 * Sends CloseAction to the fragment's view model on every click: onClick casts the result of
 * getViewModel through ClarityViewModelHost to AppealViewModel and calls onAction on it.
 */
package appeal;

import runtime.Intrinsics;

import android.view.View;

import actions.CloseAction;

import landaZo.core.presentation.flow.clarity.CommentClarityFragment;
import landaZo.core.sample.ui.base.BaseFragment;

/** Click listener that forwards a navigation action to the clarity view model. */
public final class ClarityClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch. Every value currently sends CloseAction.
     */
    public final int kind;

    public final CommentClarityFragment fragment;

    /**
     * Any int is accepted for kind; 0 takes the first branch and every other value takes the
     * default branch.
     */
    public ClarityClickListener(CommentClarityFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CloseAction intentSource = CloseAction.INSTANCE;
        int kind = this.kind;
        BaseFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                int i = CommentClarityFragment.NO_CONTENT;
                // Throws if the held fragment is null; the cast below throws ClassCastException if
                // the view model is not an AppealViewModel.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((AppealViewModel) (ClarityViewModelHost) fragment.getViewModel()).onAction(intentSource);
                return;
            }
            default: {
                int i = CommentClarityFragment.NO_CONTENT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((AppealViewModel) (ClarityViewModelHost) fragment.getViewModel()).onAction(intentSource);
                return;
            }
        }
    }
}
