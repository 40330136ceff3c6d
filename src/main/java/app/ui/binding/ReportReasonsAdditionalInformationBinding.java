/*
 * Groups the additional-information screen's root with three nested bindings: the edit layout, and
 * two ReplyLinesBinding instances held as buttons and toolbar. Each field is final and set once by
 * the constructor, and getRoot returns the root typed as a plain View.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The additional information screen: the text field with its counter, the cancel/submit buttons and the toolbar. */
public final class ReportReasonsAdditionalInformationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AdditionalInfoBinding editLayout;
    @NonNull
    public final ReplyLinesBinding buttons;
    @NonNull
    public final ReplyLinesBinding toolbar;

    /**
     * buttons and toolbar share one type, so only argument position tells them apart, and the
     * compiler would accept them swapped.
     */
    public ReportReasonsAdditionalInformationBinding(@NonNull ConstraintLayout rootView, @NonNull AdditionalInfoBinding editLayout,
            @NonNull ReplyLinesBinding buttons, @NonNull ReplyLinesBinding toolbar) {
        this.rootView = rootView;
        this.editLayout = editLayout;
        this.buttons = buttons;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
