/*
 * Immutable event carrying the non-null tab a user clicked; equality and hashing delegate entirely
 * to the tab, so events for equal tabs are equal. FilterTabsViewModel.onFilterTabClicked reads its
 * tab.
 */
package app.filtertabs;

import ag.Intrinsics;


import landaZo.core.domain.appenum.Tab;

public final class OnConversationFilterTabClicked {
    public final Tab.ConversationFilter tab;
    public OnConversationFilterTabClicked(Tab.ConversationFilter conversationFilter) {
        super();
        Intrinsics.checkNotNullParameter(conversationFilter, "tab");
        this.tab = conversationFilter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnConversationFilterTabClicked)) {
            return false;
        }
        return Intrinsics.areEqual(this.tab, ((OnConversationFilterTabClicked) obj).tab);
    }

    @Override
    public final int hashCode() {
        return this.tab.hashCode();
    }

    @Override
    public final String toString() {
        return "OnConversationFilterTabClicked(tab=" + this.tab + ")";
    }
}
