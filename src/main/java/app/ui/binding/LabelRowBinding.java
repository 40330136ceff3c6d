/*
 * Binds a constraint-layout row holding one label TextView, with a variant number supplied by the
 * caller.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LabelRowBinding implements ViewBinding {
    public final int variant;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView label;

    /**
     * variant is stored without a range check and does not affect which view getRoot returns.
     */
    public LabelRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label, int variant) {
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
