/*
 * Holds the pending-review status layout's root and four text views: a title and three reason
 * lines. Each field is final, marked non-null and set once in the constructor; getRoot returns the
 * root so the whole layout can be attached or shown.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The awaiting-review comment status layout (landazo_core_layout_comment_clarity_pending), as CommentClarityFragment
 * and the status collector bind it.
 */
public final class PendingClarityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView clarityPendingReasonTitle;
    @NonNull
    public final TextView reasonCommunityGuidelinesTv;
    @NonNull
    public final TextView reasonManualApprovalTv;
    @NonNull
    public final TextView reasonPerformanceReviewTv;

    /**
     * All four text arguments share the TextView type, so their positions must follow the field
     * order; two of them swapped would compile and put text in the wrong view.
     */
    public PendingClarityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView clarityPendingReasonTitle,
            @NonNull TextView reasonCommunityGuidelinesTv, @NonNull TextView reasonManualApprovalTv,
            @NonNull TextView reasonPerformanceReviewTv) {
        this.rootView = rootView;
        this.clarityPendingReasonTitle = clarityPendingReasonTitle;
        this.reasonCommunityGuidelinesTv = reasonCommunityGuidelinesTv;
        this.reasonManualApprovalTv = reasonManualApprovalTv;
        this.reasonPerformanceReviewTv = reasonPerformanceReviewTv;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
