/*
 * Binds a constraint-layout row with one TextView label and a variant number supplied by the
 * caller, with the same shape as LabelRowBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextRowBinding implements ViewBinding {
    public final int variant;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView label;

    /**
     * variant is stored without a check and has no effect here, since getRoot has only a default
     * branch.
     */
    public TextRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.label = label;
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
}
