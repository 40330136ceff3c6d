package app.filtertabs;

import ag.Intrinsics;

import androidx.lifecycle.ViewModel;

import ip.EventFlow;
import ip.MutableValueFlow;
import ip.ReadOnlyEventFlow;
import ip.ReadOnlyValueFlow;

import ko.EmptyList;

import la.SharedFlowFactory;

import n8.StateFlowFactory;

import app.comments2.BrandColorProvider;
import app.comments2.ConfigUseCaseHolder;
import app.comments2.ConversationFilterUseCase;

import landaZo.common.options.ConversationOptions;
import landaZo.core.domain.appenum.Tab;

/**
 * Holds the tab list, the selected tab, click events and the brand color as flows. Only tabsFlow
 * and selectedTabFlow are writable from outside.
 */
public final class FilterTabsViewModel extends ViewModel implements FilterTabsEvents {
    public String postId;
    public ConversationOptions conversationOptions;
    public boolean selectTabOnClick;
    public boolean isInitialized;
    public final ConversationFilterUseCase getFilterTabsMetadataUseCase;
    public final ConfigUseCaseHolder getIsTabsEnabledUseCase;
    public final FilterTabsViewModel inputs;
    public final FilterTabsViewModel outputs;
    public final MutableValueFlow tabsFlow;
    public final ReadOnlyValueFlow tabs;
    public final MutableValueFlow selectedTabFlow;
    public final ReadOnlyValueFlow selectedTab;
    public final EventFlow tabClicks;
    public final ReadOnlyEventFlow tabClickEvents;
    public final ReadOnlyValueFlow brandColor;

    public FilterTabsViewModel(ConversationFilterUseCase conversationFilterUseCase,
                               ConfigUseCaseHolder configUseCaseHolder,
                               BrandColorProvider brandColorProvider) {
        Intrinsics.checkNotNullParameter(conversationFilterUseCase, "getFilterTabsMetadataUseCase");
        Intrinsics.checkNotNullParameter(configUseCaseHolder, "getIsTabsEnabledUseCase");
        Intrinsics.checkNotNullParameter(brandColorProvider, "getBrandColorUseCase");
        this.getFilterTabsMetadataUseCase = conversationFilterUseCase;
        this.getIsTabsEnabledUseCase = configUseCaseHolder;
        // Inputs and outputs are this same instance.
        this.inputs = this;
        this.outputs = this;
        // The tabs start empty and the selection starts at the default tab. The selection
        // therefore has a value before any data arrives.
        MutableValueFlow tabsValueFlow = StateFlowFactory.create(EmptyList.INSTANCE);
        this.tabsFlow = tabsValueFlow;
        this.tabs = new ReadOnlyValueFlow(tabsValueFlow);
        Tab.ConversationFilter conversationFilterD = Tab.ConversationFilter.Companion.getDEFAULT_TAB();
        MutableValueFlow selectedTabValueFlow = StateFlowFactory.create(conversationFilterD);
        this.selectedTabFlow = selectedTabValueFlow;
        this.selectedTab = new ReadOnlyValueFlow(selectedTabValueFlow);
        EventFlow tabClickFlow = SharedFlowFactory.create(0, 1, null, 5);
        this.tabClicks = tabClickFlow;
        this.tabClickEvents = new ReadOnlyEventFlow(tabClickFlow);
        // The brand color is read once here. The underlying flow is never updated afterwards.
        MutableValueFlow brandColorFlow = StateFlowFactory.create(brandColorProvider.getBrandColor());
        this.brandColor = new ReadOnlyValueFlow(brandColorFlow);
    }
    /**
     * Tabs are compared by id, not by equality. Clicking the already selected tab does nothing.
     * The click event is emitted even when selectTabOnClick leaves the selection unchanged.
     */
    public final void onFilterTabClicked(OnConversationFilterTabClicked OnConversationFilterTabClicked) {
        Tab.ConversationFilter conversationFilter = OnConversationFilterTabClicked.tab;
        // This assumes the selection is never null. A null value here throws.
        if (!Intrinsics.areEqual(conversationFilter.getId(), ((Tab.ConversationFilter) this.selectedTab.getValue()).getId())) {
            if (this.selectTabOnClick) {
                this.selectedTabFlow.setValue(conversationFilter);
            }
            // The tryEmit result is ignored, so a rejected event is not retried.
            this.tabClicks.tryEmit(conversationFilter);
        }
    }
}
