/*
 * An event carrying the conversation filter tab that was picked. Equality, hashing and the text
 * form rest on selectedTab alone.
 */
package app.lorrazo;

import ag.c1;
import events.Authority;
import landaZo.core.domain.appenum.Tab;

public final class OnFilterTabClicked extends Authority {
    public final Tab.ConversationFilter selectedTab;

    public OnFilterTabClicked(Tab.ConversationFilter selectedTab) {
        c1.u(selectedTab, "selectedTab");
        this.selectedTab = selectedTab;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnFilterTabClicked)) {
            return false;
        }
        return c1.k(this.selectedTab, ((OnFilterTabClicked) other).selectedTab);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Returns selectedTab.hashCode(), so events built with the same tab object always share a
        // hash.
        return this.selectedTab.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "OnFilterTabClicked(selectedTab=" + this.selectedTab + ")";
    }
}
