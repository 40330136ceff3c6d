/*
 * Holds the rejected-comment status layout: a root, a top description, three reason text views,
 * and an appeal block held both as its container and as its icon, description text and loading
 * view. The constructor stores each of the nine arguments in a final field, and getRoot returns
 * the root as a plain View.
 */
package binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The rejected/blocked comment status layout (landazo_core_layout_comment_clarity_rejected) with its appeal block, as
 * CommentClarityFragment and the appeal screen's readers bind it.
 */
public final class RejectedClarityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView appealDescriptionTv;
    @NonNull
    public final AppCompatImageView appealIconIv;
    @NonNull
    public final LinearLayoutCompat appealLayout;
    /**
     * Typed as plain View, so any view class fits here, and callers can use only View members on
     * it without a cast.
     */
    @NonNull
    public final View appealLoadingView;
    @NonNull
    public final TextView reasonEnsureCivilTv;
    @NonNull
    public final TextView reasonMachineLearningTv;
    @NonNull
    public final TextView reasonWeDoNotCensorTv;
    @NonNull
    public final TextView topDescriptionTv;

    /**
     * Four arguments share the TextView type, so their order must match the fields; the compiler
     * would not catch two of them swapped. The appeal description is AppCompatTextView and so
     * cannot be mixed up with them by type.
     */
    public RejectedClarityBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView appealDescriptionTv,
            @NonNull AppCompatImageView appealIconIv, @NonNull LinearLayoutCompat appealLayout, @NonNull View appealLoadingView,
            @NonNull TextView reasonEnsureCivilTv, @NonNull TextView reasonMachineLearningTv,
            @NonNull TextView reasonWeDoNotCensorTv, @NonNull TextView topDescriptionTv) {
        this.rootView = rootView;
        this.appealDescriptionTv = appealDescriptionTv;
        this.appealIconIv = appealIconIv;
        this.appealLayout = appealLayout;
        this.appealLoadingView = appealLoadingView;
        this.reasonEnsureCivilTv = reasonEnsureCivilTv;
        this.reasonMachineLearningTv = reasonMachineLearningTv;
        this.reasonWeDoNotCensorTv = reasonWeDoNotCensorTv;
        this.topDescriptionTv = topDescriptionTv;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
