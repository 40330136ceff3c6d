/*
 * Binds a toolbar layout that holds a back button and a title text. bindToolbar finds both
 * children of an inflated Toolbar, throws a NullPointerException naming the first one missing, and
 * stores the toolbar as both rootView and root. The two constructors take the same four values in
 * different orders and record different variant codes, 1 and 0, but getRoot returns rootView
 * either way.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cellit.cellitnews.wrgb.R;

public final class ToolbarBinding implements ViewBinding {
    public final int variant;
    @NonNull
    public final Toolbar rootView;
    @NonNull
    public final AppCompatImageView backButton;
    /**
     * In bindToolbar this is the same object as rootView; the constructors also accept two
     * distinct Toolbars.
     */
    @NonNull
    public final Toolbar root;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The variant 1 constructor, used by bindToolbar, takes the back button second; the two
     * overloads differ only in parameter order, so the argument types decide which one runs.
     */
    public ToolbarBinding(@NonNull Toolbar rootView, @NonNull AppCompatImageView backButton,
            @NonNull Toolbar root, @NonNull AppCompatTextView titleText) {
        this.variant = 1;
        this.rootView = rootView;
        this.backButton = backButton;
        this.root = root;
        this.titleText = titleText;
    }

    @NonNull
    public static ToolbarBinding bindToolbar(@NonNull View view) {
        // Holds the id being searched for, so the exception below names the back button if it is
        // missing, otherwise the title.
        int missingId = R.id.ivBack;
        AppCompatImageView backButton = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
        if (backButton != null) {
            // The cast runs only after the back button is found, so a view that is not a Toolbar
            // but has a back button fails here with ClassCastException.
            Toolbar root = (Toolbar) view;
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.toolbarTitle);
            if (titleText != null) {
                return new ToolbarBinding(root, backButton, root, titleText);
            }
            missingId = R.id.toolbarTitle;
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    @Override
    public View getRoot() {
        // Every layout variant uses the same root view
        switch (variant) {
            default:
                return rootView;
        }
    }

    /**
     * The variant 0 constructor takes the second Toolbar second and the back button third.
     */
    public ToolbarBinding(@NonNull Toolbar rootView, @NonNull Toolbar root,
            @NonNull AppCompatImageView backButton, @NonNull AppCompatTextView titleText) {
        this.variant = 0;
        this.rootView = rootView;
        this.root = root;
        this.backButton = backButton;
        this.titleText = titleText;
    }
}
