/*
 * Holds the views of a layout whose root is a constraint layout containing a chip group, and
 * returns that root through the view-binding interface.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;

public final class ChipsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ChipGroup chipGroup;

    /**
     * Both references are stored exactly as given; the constructor does no lookup and no null
     * check.
     */
    public ChipsBinding(@NonNull ConstraintLayout root, @NonNull ChipGroup chipGroup) {
        this.root = root;
        this.chipGroup = chipGroup;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
