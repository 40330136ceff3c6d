/*
 * Holds the report popup's root and eight views: a close icon, the popup image, a title, a
 * description and four controls. Each field is final, marked non-null and set once in the
 * constructor; getRoot returns the root as a plain View.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The report popup (cancel or thank you): its image, title, description and buttons. */
public final class ReportReasonsPopupBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView btnCancel;
    /**
     * Despite its name this is a LinearLayout, not a button, so only View and LinearLayout members
     * are reachable on it without a cast.
     */
    @NonNull
    public final LinearLayout btnCancelReport;
    /**
     * btnContinueReporting and btnGotIt share the AppCompatButton type, as ivClose and ivPopup
     * share ImageView, so constructor position alone keeps each pair apart.
     */
    @NonNull
    public final AppCompatButton btnContinueReporting;
    @NonNull
    public final AppCompatButton btnGotIt;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivPopup;
    @NonNull
    public final TextView reportReasonsPopupScreenTvDescription;
    @NonNull
    public final TextView reportReasonsPopupScreenTvTitle;

    /**
     * Argument order follows the field order; btnCancel is an AppCompatTextView, so it cannot be
     * swapped by type with either AppCompatButton, while each same-type pair can.
     */
    public ReportReasonsPopupBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnCancel,
            @NonNull LinearLayout btnCancelReport, @NonNull AppCompatButton btnContinueReporting, @NonNull AppCompatButton btnGotIt,
            @NonNull ImageView ivClose, @NonNull ImageView ivPopup, @NonNull TextView reportReasonsPopupScreenTvDescription,
            @NonNull TextView reportReasonsPopupScreenTvTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnCancelReport = btnCancelReport;
        this.btnContinueReporting = btnContinueReporting;
        this.btnGotIt = btnGotIt;
        this.ivClose = ivClose;
        this.ivPopup = ivPopup;
        this.reportReasonsPopupScreenTvDescription = reportReasonsPopupScreenTvDescription;
        this.reportReasonsPopupScreenTvTitle = reportReasonsPopupScreenTvTitle;
    }

    /**
     * Returns the stored root unchanged; the narrower ConstraintLayout type stays reachable
     * through the public rootView field.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
