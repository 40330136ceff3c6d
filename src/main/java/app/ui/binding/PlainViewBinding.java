/*
 * Wraps a single view so it can be passed wherever a ViewBinding is expected; getRoot returns that
 * view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PlainViewBinding implements ViewBinding {
    @NonNull
    public final View root;

    // The layout variant is accepted but not stored
    public PlainViewBinding(@NonNull View root, int variant) {
        this.root = root;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
