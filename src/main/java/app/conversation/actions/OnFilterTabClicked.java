/*
 * Event carrying the conversation filter tab the user picked; the tab alone decides equality, hash
 * and text.
 */
package app.conversation.actions;

import event.EventBase;

import lang.Intrinsics;

import landaZo.core.domain.appenum.Tab;

public final class OnFilterTabClicked extends EventBase {
    public final Tab.ConversationFilter selectedTab;

    public OnFilterTabClicked(Tab.ConversationFilter selectedTab) {
        super();

        // The tab must be non-null, which the hashCode call below relies on.
        Intrinsics.checkNotNullParameter(selectedTab, "selectedTab");

        this.selectedTab = selectedTab;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof OnFilterTabClicked)) return false;

        OnFilterTabClicked other = (OnFilterTabClicked) obj;

        Tab.ConversationFilter otherTab = other.selectedTab;

        // Two events are equal exactly when their selected tabs are equal.
        return Intrinsics.areEqual(this.selectedTab, otherTab);
    }

    @Override
    public final int hashCode() {
        // The hash is the tab's own hash, so equal tabs give equal events.
        return this.selectedTab.hashCode();
    }

    @Override
    public final String toString() {
        return "OnFilterTabClicked(selectedTab=" + this.selectedTab + ")";
    }
}
