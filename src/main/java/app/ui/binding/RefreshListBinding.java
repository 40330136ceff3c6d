/*
 * Binds a list screen: a header panel, a ViewFlipper, a RecyclerView, a toolbar binding and a
 * SwipeRefreshLayout, all under a ConstraintLayout root. References are stored once at
 * construction, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class RefreshListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    /**
     * A LayoutVariantBinding, so read its variant before casting content or contentView.
     */
    @NonNull
    public final LayoutVariantBinding headerPanel;
    @NonNull
    public final ViewFlipper flipper;
    @NonNull
    public final RecyclerView recycler;
    /**
     * Declared as a ToolbarBinding despite its name, so it exposes that binding's back button and
     * title views.
     */
    @NonNull
    public final ToolbarBinding emptyPanel;
    @NonNull
    public final SwipeRefreshLayout refresher;

    public RefreshListBinding(@NonNull ConstraintLayout root,
            @NonNull LayoutVariantBinding headerPanel, @NonNull ViewFlipper flipper,
            @NonNull RecyclerView recycler, @NonNull ToolbarBinding emptyPanel,
            @NonNull SwipeRefreshLayout refresher) {
        this.root = root;
        this.headerPanel = headerPanel;
        this.flipper = flipper;
        this.recycler = recycler;
        this.emptyPanel = emptyPanel;
        this.refresher = refresher;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
