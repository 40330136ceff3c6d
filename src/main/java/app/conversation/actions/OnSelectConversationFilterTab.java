/*
 * Immutable event wrapping one required Tab.ConversationFilter. The constructor rejects null, so
 * hashCode can call the filter without a null check.
 */
package app.conversation.actions;

import events.EventBase;

import runtime.Intrinsics;

import landaZo.core.domain.appenum.Tab;

public final class OnSelectConversationFilterTab extends EventBase {
  public final Tab.ConversationFilter selectedFilter;

  public OnSelectConversationFilterTab(Tab.ConversationFilter selectedTab) {
    super();
    Intrinsics.checkNotNullParameter(selectedTab, "selectedTab");
    this.selectedFilter = selectedTab;
  }

  @Override
  public final boolean equals(Object p) {
    if(this == p) {
      return true;
    }
    else if(!(p instanceof OnSelectConversationFilterTab)) {
      return false;
    }
    else if(!Intrinsics.areEqual(this.selectedFilter, ((OnSelectConversationFilterTab)p).selectedFilter)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return this.selectedFilter.hashCode();
  }

  @Override
  public final String toString() {
    // Labels the field selectedTab, the constructor's parameter name, not selectedFilter.
    return "OnSelectConversationFilterTab(selectedTab=" + this.selectedFilter + ')';
  }
}
