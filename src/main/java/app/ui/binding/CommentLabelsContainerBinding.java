/*
 * Bundles the labels container's root, its flow layout and its guideline text into one
 * ViewBinding; the fields are final, so the set of views is fixed once the constructor has stored
 * them.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nex3z.flowlayout.FlowLayout;

/** The comment labels container's layout (landazo_core_layout_comment_labels_container), as CommentLabelsContainer reads it. */
public final class CommentLabelsContainerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final FlowLayout flLabelsContainer;
    @NonNull
    public final AppCompatTextView tvGuidelineText;

    public CommentLabelsContainerBinding(@NonNull ConstraintLayout rootView, @NonNull FlowLayout flLabelsContainer,
            @NonNull AppCompatTextView tvGuidelineText) {
        this.rootView = rootView;
        this.flLabelsContainer = flLabelsContainer;
        this.tvGuidelineText = tvGuidelineText;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Hands back the same ConstraintLayout stored in rootView, never a new view.
        return rootView;
    }
}
