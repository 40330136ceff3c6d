/*
 * Holds the filter-tab UI state as flows: a tab list that starts empty, a selected tab that starts
 * at the default tab, a stream of tab-click events and a brand colour. TabsStateCollector fills
 * tabsFlow and selectedTabFlow from load results, and onFilterTabClicked turns user clicks into
 * selection changes and events. Readers get read-only views (tabs, selectedTab, tabClickEvents,
 * brandColor) of the mutable flows. inputs and outputs both refer to this same instance.
 */
package app.filtertabs;

import ag.Intrinsics;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import java.util.Collections;

import kotlinx.coroutines.flow.SharedFlowKt;

import kotlinx.coroutines.flow.StateFlowKt;

import app.comments2.BrandColorProvider;
import app.comments2.ConfigUseCaseHolder;
import app.comments2.ConversationFilterUseCase;

import landaZo.common.options.ConversationOptions;
import landaZo.core.domain.appenum.Tab;

public final class FilterTabsViewModel extends ViewModel implements FilterTabsEvents {
    /**
     * The constructor does not set these four fields, so they hold null or false until something
     * assigns them.
     */
    public String postId;
    public ConversationOptions conversationOptions;
    public boolean selectTabOnClick;
    public boolean isInitialized;
    public final ConversationFilterUseCase getFilterTabsMetadataUseCase;
    public final ConfigUseCaseHolder getIsTabsEnabledUseCase;
    public final FilterTabsViewModel inputs;
    public final FilterTabsViewModel outputs;
    public final MutableStateFlow tabsFlow;
    public final StateFlow tabs;
    public final MutableStateFlow selectedTabFlow;
    public final StateFlow selectedTab;
    public final MutableSharedFlow tabClicks;
    public final SharedFlow tabClickEvents;
    public final StateFlow brandColor;

    public FilterTabsViewModel(ConversationFilterUseCase conversationFilterUseCase,
                               ConfigUseCaseHolder configUseCaseHolder,
                               BrandColorProvider brandColorProvider) {
        Intrinsics.checkNotNullParameter(conversationFilterUseCase, "getFilterTabsMetadataUseCase");
        Intrinsics.checkNotNullParameter(configUseCaseHolder, "getIsTabsEnabledUseCase");
        Intrinsics.checkNotNullParameter(brandColorProvider, "getBrandColorUseCase");
        this.getFilterTabsMetadataUseCase = conversationFilterUseCase;
        this.getIsTabsEnabledUseCase = configUseCaseHolder;
        this.inputs = this;
        this.outputs = this;
        MutableStateFlow tabsValueFlow = StateFlowKt.MutableStateFlow(Collections.emptyList());
        this.tabsFlow = tabsValueFlow;
        this.tabs = FlowKt.asStateFlow(tabsValueFlow);
        Tab.ConversationFilter conversationFilterD = Tab.ConversationFilter.Companion.getDEFAULT_TAB();
        MutableStateFlow selectedTabValueFlow = StateFlowKt.MutableStateFlow(conversationFilterD);
        this.selectedTabFlow = selectedTabValueFlow;
        this.selectedTab = FlowKt.asStateFlow(selectedTabValueFlow);
        // There is no replay and one buffer slot with SUSPEND overflow. With no subscriber,
        // tryEmit drops the click. With a subscriber, a second click that arrives before the first
        // is taken makes tryEmit return false, and that click is lost.
        MutableSharedFlow tabClickFlow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        this.tabClicks = tabClickFlow;
        this.tabClickEvents = FlowKt.asSharedFlow(tabClickFlow);
        // The provider is asked only once and the mutable flow is not kept, so brandColor keeps
        // that first value.
        MutableStateFlow brandColorFlow = StateFlowKt.MutableStateFlow(brandColorProvider.getBrandColor());
        this.brandColor = FlowKt.asStateFlow(brandColorFlow);
    }
    public final void onFilterTabClicked(OnConversationFilterTabClicked OnConversationFilterTabClicked) {
        Tab.ConversationFilter conversationFilter = OnConversationFilterTabClicked.tab;
        // Tabs are compared by id, not by equals. Clicking the tab that is already selected
        // changes nothing and emits no event.
        if (!Intrinsics.areEqual(conversationFilter.getId(), ((Tab.ConversationFilter) this.selectedTab.getValue()).getId())) {
            // When selectTabOnClick is false the selection stays as it was, but the click event is
            // still emitted so that a collector can decide.
            if (this.selectTabOnClick) {
                this.selectedTabFlow.setValue(conversationFilter);
            }
            // The result of tryEmit is ignored, so a click that could not be delivered is dropped
            // without notice.
            this.tabClicks.tryEmit(conversationFilter);
        }
    }
}
