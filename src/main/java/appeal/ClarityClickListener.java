package appeal;

import util.Intrinsics;

import android.view.View;

import navigation.IntentSource;

import landaZo.core.presentation.flow.clarity.CommentClarityFragment;
import landaZo.core.sample.ui.base.BaseFragment;

/** Click listener that forwards a navigation action to the clarity view model. */
public final class ClarityClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch. Every value currently posts IntentSource.CLOSE.
     */
    public final int kind;

    public final CommentClarityFragment fragment;

    public ClarityClickListener(CommentClarityFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        IntentSource intentSource = IntentSource.CLOSE;
        int kind = this.kind;
        BaseFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                int i = CommentClarityFragment.NO_CONTENT;
                // Throws if the fragment is null. The cast that follows fails unless the
                // fragment's view model is an AppealViewModel.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((AppealViewModel) (ClarityViewModelHost) fragment.getViewModel()).navigationActions.post(intentSource);
                return;
            }
            default: {
                int i = CommentClarityFragment.NO_CONTENT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ((AppealViewModel) (ClarityViewModelHost) fragment.getViewModel()).navigationActions.post(intentSource);
                return;
            }
        }
    }
}
