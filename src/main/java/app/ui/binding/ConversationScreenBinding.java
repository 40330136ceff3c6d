/*
 * Holds the twenty-one views and nested bindings of a conversation screen: toolbar, banner,
 * header, filter tabs, a live indicator, a pull-to-refresh list and several panels. Values arrive
 * only through the constructor and never change, so one instance matches one inflated tree. Field
 * order differs from constructor order, and several fields share a type, so each one's identity
 * rests on argument position.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import landaZo.core.view.LiveIndicatorLayout;
import landaZo.core.view.filtertabs.FilterTabsView;

public final class ConversationScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConversationInfoBinding bannerBinding;
    @NonNull
    public final ToolbarBinding toolbarBinding;
    @NonNull
    public final CommentHeaderBinding header;
    /**
     * A ViewFlipper shows one child at a time; which child is visible is set by calls on it and is
     * not stored here.
     */
    @NonNull
    public final ViewFlipper flipper;
    @NonNull
    public final LiveIndicatorLayout liveIndicator;
    @NonNull
    public final CommunityGuidelinesBinding tabsD;
    @NonNull
    public final View emptyView;
    @NonNull
    public final FilterTabsView filterTabs;
    /**
     * A ViewSwitcher holds at most two children and shows one of them at a time.
     */
    @NonNull
    public final ViewSwitcher switcher;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final LoaderCardBinding tabsC;
    @NonNull
    public final LayoutVariantBinding listPanel;
    @NonNull
    public final LayoutVariantBinding footerPanel;
    /**
     * Pull-to-refresh container; its refreshing state and listener are set by the caller.
     */
    @NonNull
    public final SwipeRefreshLayout refresher;
    @NonNull
    public final LayoutVariantBinding filterArea;
    @NonNull
    public final TextView counterText;
    @NonNull
    public final LayoutVariantBinding panelBottom;
    /**
     * tabsA, tabsB and tabsD are CommunityGuidelinesBinding while tabsC is a LoaderCardBinding, so
     * the four are not interchangeable despite the shared prefix.
     */
    @NonNull
    public final CommunityGuidelinesBinding tabsA;
    @NonNull
    public final CommunityGuidelinesBinding tabsB;
    @NonNull
    public final LayoutVariantBinding panelTop;

    /**
     * Five parameters are LayoutVariantBinding and three are CommunityGuidelinesBinding; swapping
     * two of the same type still compiles, so argument order is the only thing tying each to its
     * field.
     */
    public ConversationScreenBinding(@NonNull ConstraintLayout root, @NonNull CommentHeaderBinding header,
            @NonNull LayoutVariantBinding filterArea, @NonNull CommunityGuidelinesBinding tabsA,
            @NonNull CommunityGuidelinesBinding tabsB, @NonNull LoaderCardBinding tabsC,
            @NonNull CommunityGuidelinesBinding tabsD, @NonNull LayoutVariantBinding panelTop,
            @NonNull LayoutVariantBinding panelBottom, @NonNull ToolbarBinding toolbarBinding,
            @NonNull ConversationInfoBinding bannerBinding, @NonNull ViewFlipper flipper,
            @NonNull LiveIndicatorLayout liveIndicator, @NonNull View emptyView,
            @NonNull FilterTabsView filterTabs, @NonNull ViewSwitcher switcher,
            @NonNull LayoutVariantBinding listPanel, @NonNull RecyclerView recycler,
            @NonNull TextView counterText, @NonNull LayoutVariantBinding footerPanel,
            @NonNull SwipeRefreshLayout refresher) {
        this.root = root;
        this.header = header;
        this.filterArea = filterArea;
        this.tabsA = tabsA;
        this.tabsB = tabsB;
        this.tabsC = tabsC;
        this.tabsD = tabsD;
        this.panelTop = panelTop;
        this.panelBottom = panelBottom;
        this.toolbarBinding = toolbarBinding;
        this.bannerBinding = bannerBinding;
        this.flipper = flipper;
        this.liveIndicator = liveIndicator;
        this.emptyView = emptyView;
        this.filterTabs = filterTabs;
        this.switcher = switcher;
        this.listPanel = listPanel;
        this.recycler = recycler;
        this.counterText = counterText;
        this.footerPanel = footerPanel;
        this.refresher = refresher;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
