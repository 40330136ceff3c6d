/*
 * Gathers the footer's seven child views and its LinearLayout root into one ViewBinding; the
 * constructor only stores each argument in the matching final field, and getRoot hands back the
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** The pre-conversation screen's footer (LorraZoBinding's itemBinding): logo, brand, powered-by, privacy and terms. */
public final class ItemRadioTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * The arrow and the separator are typed as plain View, so without a cast only View-level
     * properties such as visibility apply to them.
     */
    @NonNull
    public final View landazoCoreArrow;
    @NonNull
    public final ImageView landazoCoreLogo;
    @NonNull
    public final View landazoCoreSeparator;
    @NonNull
    public final TextView landazoCoreTextBrand;
    @NonNull
    public final TextView landazoCoreTextPowered;
    /**
     * Privacy and terms are separate TextViews, so each can take its own text and its own click
     * listener.
     */
    @NonNull
    public final TextView landazoCoreTextPrivacy;
    @NonNull
    public final TextView landazoCoreTextTerms;

    public ItemRadioTextBinding(@NonNull LinearLayout rootView, @NonNull View landazoCoreArrow,
            @NonNull ImageView landazoCoreLogo, @NonNull View landazoCoreSeparator,
            @NonNull TextView landazoCoreTextBrand, @NonNull TextView landazoCoreTextPowered,
            @NonNull TextView landazoCoreTextPrivacy, @NonNull TextView landazoCoreTextTerms) {
        this.rootView = rootView;
        this.landazoCoreArrow = landazoCoreArrow;
        this.landazoCoreLogo = landazoCoreLogo;
        this.landazoCoreSeparator = landazoCoreSeparator;
        this.landazoCoreTextBrand = landazoCoreTextBrand;
        this.landazoCoreTextPowered = landazoCoreTextPowered;
        this.landazoCoreTextPrivacy = landazoCoreTextPrivacy;
        this.landazoCoreTextTerms = landazoCoreTextTerms;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the LinearLayout root, the footer's outermost view.
        return rootView;
    }
}
