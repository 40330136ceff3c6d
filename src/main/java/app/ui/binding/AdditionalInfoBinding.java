/*
 * Holds the views of several layouts in one binding type. An integer layoutType records which
 * layout filled the fields, so getRoot can cast the container to that layout's root class. The
 * generic constructor accepts any type value, the four-view constructor fixes type 0, and bind
 * builds type 8 from a ConstraintLayout that holds an edit text and an input-length counter.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cellit.cellitnews.wrgb.R;
import com.google.android.material.card.MaterialCardView;

// Binding shared by several layouts; layoutType tells which layout the views belong to.
public final class AdditionalInfoBinding implements ViewBinding {
    public final int layoutType;
    public final ViewGroup container;
    /**
     * Typed as Object so each layout can store a different kind of view here.
     */
    public final Object layoutView;
    public final View editText;
    public final View lengthCounter;

    public AdditionalInfoBinding(ViewGroup container, Object layoutView, View editText, View lengthCounter, int layoutType) {
        this.layoutType = layoutType;
        this.container = container;
        this.layoutView = layoutView;
        this.editText = editText;
        this.lengthCounter = lengthCounter;
    }

    /**
     * Type-0 shape: the image view goes into editText and the WebView into lengthCounter, so here
     * the field names do not describe what the fields hold.
     */
    public AdditionalInfoBinding(LinearLayout linearLayout, AppCompatImageView imageView, LinearLayout linearLayout2, WebView webView) {
        this.layoutType = 0;
        this.container = linearLayout;
        this.editText = imageView;
        this.layoutView = linearLayout2;
        this.lengthCounter = webView;
    }

    /**
     * The root serves as both container and layoutView. missingId is reassigned before each
     * lookup, so the exception names the view that was absent.
     */
    public static AdditionalInfoBinding bind(View rootView) {
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        int missingId = R.id.landazo_core_additional_info_edittext;
        EditText editText = (EditText) ViewBindings.findChildViewById(rootView, R.id.landazo_core_additional_info_edittext);
        if (editText != null) {
            missingId = R.id.landazo_core_additional_info_tv_input_length;
            TextView editText2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.landazo_core_additional_info_tv_input_length);
            if (editText2 != null) {
                return new AdditionalInfoBinding(constraintLayout, constraintLayout, editText, editText2, 8);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    /**
     * The caller must know the container is a LinearLayout, as getRoot assumes for types 0 and 6;
     * any other container makes this cast throw ClassCastException.
     */
    public final LinearLayout getLinearContainer() {
        ViewGroup viewGroup = this.container;
        return (LinearLayout) viewGroup;
    }

    public final ConstraintLayout getConstraintContainer() {
        ViewGroup viewGroup = this.container;
        return (ConstraintLayout) viewGroup;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Type 7 maps to MaterialCardView, 0 and 6 to LinearLayout, and every other value,
        // including 8 from bind, to ConstraintLayout.
        int i = this.layoutType;
        ViewGroup viewGroup = this.container;
        switch (i) {
            case 0:
                return (LinearLayout) viewGroup;
            case 6:
                return (LinearLayout) viewGroup;
            case 7:
                return (MaterialCardView) viewGroup;
            default:
                return (ConstraintLayout) viewGroup;
        }
    }
}
