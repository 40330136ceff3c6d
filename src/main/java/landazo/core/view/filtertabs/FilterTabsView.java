/*
 * Shows conversation filter tabs as a row of Material chips in a ChipGroup, with shimmering
 * placeholder chips for tabs that are still loading. bindViewModel must run before bind and before
 * any render, because both read viewModel and cast it to FilterTabsViewModel. bind copies the
 * Arguments2 into the view model's inputs once: it either seeds the tab and selected-tab values or
 * hands a FilterTabsStateCollector to the view model's scope. renderTabs rebuilds the chips from a
 * tab list, sends chip clicks back to the view model and colours each chip from the current brand
 * colour. The jobs kept by bindViewModel are cancelled on detach.
 */
package landaZo.core.view.filtertabs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelKt;
import androidx.viewbinding.ViewBindings;

import com.cellit.cellitnews.wrgb.R;
import com.facebook.react.uimanager.d0_2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import app.ui.ViewUtilsKt;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import app.filtertabs.FilterTabsStateCollector;
import app.filtertabs.FilterTabsViewModel;
import app.filtertabs.FilterTabsEvents;
import app.filtertabs.Arguments2;
import app.filtertabs.OnConversationFilterTabClicked;
import app.filtertabs.FilterTabsViewObserver;
import app.filtertabs.FilterTabsWatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.ui.binding.ChipsBinding;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import landaZo.core.domain.appenum.Tab;


public final class FilterTabsView extends ConstraintLayout {
    public static final int f0 = 0;
    public FilterTabsEvents viewModel;
    public Arguments2 arguments;
    public final CoroutineScope scope;
    /**
     * Holds the Jobs returned for the observer and the watcher in bindViewModel, so that
     * onDetachedFromWindow can cancel each one.
     */
    public final ArrayList jobs;
    /**
     * Set once in the constructor. Construction throws before this field is assigned if the
     * inflated layout has no chip group.
     */
    public final ChipsBinding binding;

    public FilterTabsView(Context context) {
        this(context, null, 6, 0);
    }

    /**
     * Static route into the private getBinding for code outside this class.
     */
    public static final ChipsBinding accessBinding(FilterTabsView view) {
        return view.getBinding();
    }

    /**
     * With allCheckable false, only the chip that matches selectedFilter can be checked. A null
     * selectedFilter leaves every rendered chip unchecked.
     */
    public static final void renderTabs(FilterTabsView view, List tabs, Tab.ConversationFilter selectedFilter, boolean allCheckable) {
        // Each call rebuilds the group from scratch, so rendering the same list twice does not
        // duplicate chips.
        view.getBinding().chipGroup.removeAllViews();
        for (Tab tab : (List<Tab>) tabs) {
            if (tab instanceof Tab.Loading) {
                // Loading tabs are shown as shimmering placeholder chips
                ViewGroup chipGroup = view.getBinding().chipGroup;
                // Inflated without a parent, so the root layout parameters from the XML are not
                // applied. The root is cast to ShimmerFrameLayout below.
                View placeholder = LayoutInflater.from(view.getContext())
                        .inflate(R.layout.landazo_core_item_filter_tab_placeholder, null, false);
                View placeholderChip = (Chip) ViewBindings.findChildViewById(placeholder, R.id.placeHolderChip);
                if (placeholderChip == null) {
                    // Throws with the resource name instead of adding a placeholder that has no
                    // chip inside.
                    String resourceName = placeholder.getResources().getResourceName(R.id.placeHolderChip);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) placeholder;
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so on a screen with density 2.0 the
                // placeholder chip is at least 240 px wide.
                Context context = view.getContext();
                // 120dp
                placeholderChip.setMinimumWidth((int) TypedValue.applyDimension(1, 120,
                        context.getResources().getDisplayMetrics()));
                chipGroup.addView(shimmerLayout);
                continue;
            }
            if (tab instanceof Tab.ConversationFilter) {
                ViewGroup chipGroup = view.getBinding().chipGroup;
                Tab.ConversationFilter filter = (Tab.ConversationFilter) tab;
                // Tabs are matched by id, not by object identity, so a new ConversationFilter with
                // the same id still counts as selected.
                boolean isSelected = Objects.equals(filter.getId(), selectedFilter != null ? selectedFilter.getId() : null);
                // The theme wrapper applies the chip style to this one chip without changing the
                // view's own context.
                Chip chip = new Chip(new ContextThemeWrapper(view.getContext(), R.style.LandaZo_Theme_ChipMaterial));
                // The view id comes from the hash of the filter id, so every render of the same
                // filter gives its chip the same id.
                chip.setId(filter.getId().hashCode());
                chip.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
                chip.setText(filter.getLabel());
                // Style 1 is Typeface.BOLD.
                chip.setTypeface(Typeface.create(chip.getTypeface(), 1));
                chip.setCheckable(allCheckable || isSelected);
                chip.setClickable(true);
                chip.setFocusable(true);
                chip.setEnsureMinTouchTargetSize(false);
                // A click wraps the filter in OnConversationFilterTabClicked for the view model.
                // The viewModel field is read when the click happens, not when the chip is built.
                chip.setOnClickListener(v -> ((FilterTabsViewModel) view.viewModel).onFilterTabClicked(new OnConversationFilterTabClicked(filter)));
                chip.setChecked(isSelected);
                chip.setStateListAnimator(null);
                // At density 3.0 the 34 dp height becomes 102 px. A width of -2 is WRAP_CONTENT.
                Context context = chip.getContext();
                // 34dp
                int chipHeight = (int) TypedValue.applyDimension(1, 34, context.getResources().getDisplayMetrics());
                chip.setLayoutParams(new ConstraintLayout.LayoutParams(-2, chipHeight));
                FilterTabsEvents viewModel = view.viewModel;
                // Uses the brand colour value that is current at render time. A null value falls
                // back to the resource brand colour inside applyChipColor.
                view.applyChipColor(chip, (Integer) ((FilterTabsViewModel) viewModel).outputs.brandColor.getValue());
                chipGroup.addView(chip);
            }
        }
    }

    /**
     * Throws if binding is null. Because binding is final and set in the constructor, that can
     * only happen while the constructor is still running.
     */
    private final ChipsBinding getBinding() {
        ChipsBinding binding = this.binding;
        Objects.requireNonNull(binding);
        return binding;
    }

    /**
     * Needs bindViewModel first, because it casts viewModel. Once inputs.isInitialized is true,
     * later calls only replace this.arguments, and the view model keeps the post, options and tabs
     * from the first call.
     */
    public final void bind(Arguments2 arguments) {
        this.arguments = arguments;
        FilterTabsEvents viewModel = this.viewModel;
        FilterTabsViewModel inputs = ((FilterTabsViewModel) viewModel).inputs;
        if (!inputs.isInitialized) {
            inputs.isInitialized = true;
            inputs.postId = arguments.postId;
            inputs.conversationOptions = arguments.conversationOptions;
            inputs.selectTabOnClick = arguments.selectTabOnClick;
            List tabs = arguments.filterTabs;
            if (tabs != null) {
                inputs.tabsFlow.setValue(tabs);
                Tab.ConversationFilter filter = arguments.selectedTab;
                // A caller that supplies tabs but no selection gets DEFAULT_TAB selected.
                Tab.ConversationFilter selected = filter == null ? Tab.ConversationFilter.Companion.getDEFAULT_TAB()
                        : filter;
                inputs.selectedTabFlow.setValue(selected);
            } else {
                // No tabs were passed in, so load them
                d0_2.E(ViewModelKt.getViewModelScope(inputs), null, null, new FilterTabsStateCollector(inputs, null), 3);
            }
        }
    }

    /**
     * Each call adds two more Jobs to jobs, both from this.scope on the main dispatcher. None of
     * them is cancelled until the view leaves the window.
     */
    public final void bindViewModel(FilterTabsViewModel viewModel) {
        this.viewModel = viewModel;
        FilterTabsViewObserver observer = new FilterTabsViewObserver(this, null);
        CoroutineScope scope = this.scope;
        Job observerJob = d0_2.E(scope, null, null, observer, 3);
        ArrayList jobs = this.jobs;
        jobs.add(observerJob);
        jobs.add(d0_2.E(scope, null, null, new FilterTabsWatcher(this, null), 3));
    }

    /**
     * Builds a two-state tint. Enabled, checked chips take the brand colour, or
     * landazo_core_brand_color when brandColor is null. Enabled, unchecked chips take the theme
     * attribute colour, falling back to landazo_core_g2.
     */
    public final void applyChipColor(Chip chip, Integer brandColor) {
        int selectedColor = brandColor != null ? brandColor.intValue()
                : ContextCompat.getColor(getContext(), R.color.landazo_core_brand_color);
        Context context = getContext();
        int[] colors = {selectedColor, ViewUtilsKt.resolveColorAttr(context, R.attr.landazo_core_color_l2_d1, R.color.landazo_core_g2)};
        // The minus sign on state_checked means that state must be absent, so the second row
        // matches enabled chips that are not checked.
        int[][] states = {{android.R.attr.state_enabled, android.R.attr.state_checked},
                {android.R.attr.state_enabled, -android.R.attr.state_checked}};
        ColorStateList tintList = new ColorStateList(states, colors);
        chip.getBackground().setTintList(tintList);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ArrayList jobs = this.jobs;
        for (Job job : (ArrayList<Job>) jobs) {
            job.cancel(null);
        }
    }

    public FilterTabsView(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    /**
     * Bit 2 of defaultsMask drops attrs. The one-argument constructor passes 6, so attrs becomes
     * null. The two-argument one passes 4 and keeps attrs. marker is ignored.
     */
    public FilterTabsView(Context context, AttributeSet attrs, int defaultsMask, int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
    }

    public FilterTabsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The chips are drawn from this scope's collectors, so it runs on the main thread.
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        jobs = new ArrayList<>();
        // Inflated with this view as parent but not attached, so the XML layout parameters are
        // built for this ConstraintLayout. The next line then adds it explicitly.
        View layout = LayoutInflater.from(context).inflate(R.layout.landazo_core_item_filter_tab, this, false);
        addView(layout);
        ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(layout, R.id.chipGroupFilterTabs);
        if (chipGroup == null) {
            String resourceName = layout.getResources().getResourceName(R.id.chipGroupFilterTabs);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new ChipsBinding((ConstraintLayout) layout, chipGroup);
    }
}
