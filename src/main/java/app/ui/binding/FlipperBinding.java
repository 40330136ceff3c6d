/*
 * Stores a ViewFlipper root together with three nested bindings of different binding types, and
 * returns the flipper from getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FlipperBinding implements ViewBinding {
    @NonNull
    public final ViewFlipper rootView;
    @NonNull
    public final ReplyLinesBinding header;
    @NonNull
    public final CommunityGuidelinesBinding footer;
    @NonNull
    public final LayoutVariantBinding overlay;

    /**
     * Each argument is stored as given; nothing is looked up or checked.
     */
    public FlipperBinding(@NonNull ViewFlipper rootView, @NonNull ReplyLinesBinding header,
            @NonNull CommunityGuidelinesBinding footer, @NonNull LayoutVariantBinding overlay) {
        this.rootView = rootView;
        this.header = header;
        this.footer = footer;
        this.overlay = overlay;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
