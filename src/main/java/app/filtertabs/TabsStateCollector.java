/*
 * Maps each FilterState it receives onto FilterTabsViewModel's flows. Loading shows placeholder
 * tabs, data replaces the tabs and settles the selection, and an error clears the tabs. Any other
 * state type leaves both flows untouched. emit never suspends and returns Unit.
 */
package app.filtertabs;

import app.state.FilterData;
import app.state.FilterError;
import app.state.FilterLoading;
import app.state.FilterState;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import java.util.Collections;

import kotlin.coroutines.Continuation;

import landaZo.core.domain.appenum.Tab;

public final class TabsStateCollector implements FlowCollector {
    public final FilterTabsViewModel viewModel;

    public TabsStateCollector(FilterTabsViewModel filterTabsViewModel) {
        this.viewModel = filterTabsViewModel;
    }
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        FilterState filterState = (FilterState) obj;
        FilterTabsViewModel viewModel = this.viewModel;
        if (filterState instanceof FilterLoading) {
            // Default tab followed by three loading placeholders
            MutableStateFlow tabsFlow = viewModel.tabsFlow;
            // The selection is not changed while loading, so the placeholders appear next to
            // whatever tab was selected before.
            ArrayList list = new ArrayList<>();
            list.add(Tab.ConversationFilter.Companion.getDEFAULT_TAB());
            Tab.Loading loading = Tab.Loading.INSTANCE;
            list.add(loading);
            list.add(loading);
            list.add(loading);
            tabsFlow.setValue(list);
        } else if (filterState instanceof FilterData) {
            // The data is taken to be the list of tabs and is published as is.
            List listA = (List) ((FilterData) filterState).data;
            viewModel.tabsFlow.setValue(listA);
            // The current selection is kept. The first loaded tab is used only when selectedTab
            // holds null, and an empty list in that case would throw from get(0).
            Tab.ConversationFilter value = (Tab.ConversationFilter) viewModel.selectedTab.getValue();
            if (value == null) {
                value = (Tab.ConversationFilter) listA.get(0);
            }
            viewModel.selectedTabFlow.setValue(value);
        } else if (filterState instanceof FilterError) {
            // On error the tab list empties, but selectedTabFlow keeps its last value.
            viewModel.tabsFlow.setValue(Collections.emptyList());
        }
        return Unit.INSTANCE;
    }
}
