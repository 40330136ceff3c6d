/*
 * Wraps a layout built around FragmentContainerView, keeping the root, a fragment container and a
 * variant number supplied by the caller.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentHostBinding implements ViewBinding {
    public final int variant;
    @NonNull
    public final FragmentContainerView rootView;
    @NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * variant is taken from the caller without a check; getRoot returns rootView for any value.
     */
    public FragmentHostBinding(@NonNull FragmentContainerView rootView,
            @NonNull FragmentContainerView fragmentContainer, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    /**
     * Returns the same object as getRoot but typed as FragmentContainerView, so callers avoid a
     * cast.
     */
    @NonNull
    public FragmentContainerView rootContainer() {
        return rootView;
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
