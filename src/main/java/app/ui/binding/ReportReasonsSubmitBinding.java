/*
 * Holds the report reasons screen's root, a nested edit-layout binding, two ReplyLinesBinding
 * instances held as buttons and toolbar, the reasons RecyclerView and its title. The constructor
 * assigns each final field once from its argument, and getRoot returns the root as a View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** The report reasons screen: the text field, the cancel/submit buttons, the reasons list, its title and the toolbar. */
public final class ReportReasonsSubmitBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AdditionalInfoBinding editLayout;
    @NonNull
    public final ReplyLinesBinding buttons;
    /**
     * Only the view is held here; no adapter or layout manager is attached to it in this class.
     */
    @NonNull
    public final RecyclerView reasonsRecycler;
    @NonNull
    public final TextView title;
    @NonNull
    public final ReplyLinesBinding toolbar;

    /**
     * buttons and toolbar are both ReplyLinesBinding, so a swapped pair in this argument list
     * still compiles; position alone decides which field gets which.
     */
    public ReportReasonsSubmitBinding(@NonNull ConstraintLayout rootView, @NonNull AdditionalInfoBinding editLayout,
            @NonNull ReplyLinesBinding buttons, @NonNull RecyclerView reasonsRecycler, @NonNull TextView title,
            @NonNull ReplyLinesBinding toolbar) {
        this.rootView = rootView;
        this.editLayout = editLayout;
        this.buttons = buttons;
        this.reasonsRecycler = reasonsRecycler;
        this.title = title;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
