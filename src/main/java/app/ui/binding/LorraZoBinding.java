/*
 * Holds the eighteen views and nested bindings of a layout rooted in a LorraZoConstraintLayout,
 * including filter tabs, a live indicator, a recycler, two frames and five LayoutVariantBinding
 * panels. The constructor stores each argument in the field of the same name, and getRoot returns
 * preRoot. panelA to panelE share one type, and so do tabs and footerBinding, so the constructor's
 * argument order alone decides which binding lands in which field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import landaZo.core.view.LiveIndicatorLayout;
import landaZo.core.view.LorraZoConstraintLayout;
import landaZo.core.view.filtertabs.FilterTabsView;

public final class LorraZoBinding implements ViewBinding {
    @NonNull
    public final LorraZoConstraintLayout preRoot;
    @NonNull
    public final LoaderCardBinding headerBinding;
    @NonNull
    public final CommunityGuidelinesBinding tabs;
    @NonNull
    public final LayoutVariantBinding panelA;
    /**
     * A second field of the root's type; getRoot returns preRoot, not this one.
     */
    @NonNull
    public final LorraZoConstraintLayout preRootInner;
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final FilterTabsView filterTabs;
    @NonNull
    public final ItemRadioTextBinding itemBinding;
    /**
     * Each LayoutVariantBinding panel carries its own variant code, which decides what its content
     * and contentView hold, so check it before casting those.
     */
    @NonNull
    public final LayoutVariantBinding panelB;
    @NonNull
    public final AdditionalInfoBinding additionalInfoBinding;
    @NonNull
    public final LayoutVariantBinding panelC;
    @NonNull
    public final LayoutVariantBinding panelD;
    @NonNull
    public final LiveIndicatorLayout liveIndicator;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final CommunityGuidelinesBinding footerBinding;
    /**
     * leftFrame and rightFrame share a type and are told apart only by argument position.
     */
    @NonNull
    public final FrameLayout leftFrame;
    @NonNull
    public final FrameLayout rightFrame;
    @NonNull
    public final LayoutVariantBinding panelE;

    public LorraZoBinding(@NonNull LorraZoConstraintLayout preRoot,
            @NonNull LoaderCardBinding headerBinding, @NonNull CommunityGuidelinesBinding tabs,
            @NonNull LayoutVariantBinding panelA, @NonNull LorraZoConstraintLayout preRootInner,
            @NonNull AppCompatButton button, @NonNull FilterTabsView filterTabs,
            @NonNull ItemRadioTextBinding itemBinding, @NonNull LayoutVariantBinding panelB,
            @NonNull AdditionalInfoBinding additionalInfoBinding, @NonNull LayoutVariantBinding panelC,
            @NonNull LayoutVariantBinding panelD, @NonNull LiveIndicatorLayout liveIndicator,
            @NonNull RecyclerView recycler, @NonNull CommunityGuidelinesBinding footerBinding,
            @NonNull FrameLayout leftFrame, @NonNull FrameLayout rightFrame,
            @NonNull LayoutVariantBinding panelE) {
        this.preRoot = preRoot;
        this.headerBinding = headerBinding;
        this.tabs = tabs;
        this.panelA = panelA;
        this.preRootInner = preRootInner;
        this.button = button;
        this.filterTabs = filterTabs;
        this.itemBinding = itemBinding;
        this.panelB = panelB;
        this.additionalInfoBinding = additionalInfoBinding;
        this.panelC = panelC;
        this.panelD = panelD;
        this.liveIndicator = liveIndicator;
        this.recycler = recycler;
        this.footerBinding = footerBinding;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        this.panelE = panelE;
    }

    /**
     * Returns preRoot as a plain View; callers that need the custom layout type read the field
     * directly.
     */
    @NonNull
    @Override
    public View getRoot() {
        return preRoot;
    }
}
