/*
 * Holds a conversation id, a filter tab id and a sort option, with equals, hashCode and toString
 * over all three.
 */
package app.comments2;

import androidx.emoji2.text.flatbuffer.a_2;

import landaZo.core.data.remote.model.OWConversationSortOption;

public final class ConversationFilterParams {

    public final String conversationId;
    public final String filterTabId;
    public final OWConversationSortOption sortOption;

    public ConversationFilterParams(String conversationId, OWConversationSortOption sortOption) {
        ag.c1.u(conversationId, "conversationId");
        ag.c1.u(sortOption, "sortOption");
        this.conversationId = conversationId;
        // filterTabId is not a parameter: every instance gets "all", so instances can differ only
        // in id and sort option.
        this.filterTabId = "all";
        this.sortOption = sortOption;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConversationFilterParams)) {
            return false;
        }
        ConversationFilterParams conversationFilterParams = (ConversationFilterParams) other;
        // sortOption is compared by reference, and the two strings go through ag.c1.k.
        return ag.c1.k(this.conversationId, conversationFilterParams.conversationId) && ag.c1.k(this.filterTabId, conversationFilterParams.filterTabId) && this.sortOption == conversationFilterParams.sortOption;
    }

    @Override
    public final int hashCode() {
        // conversationId.hashCode() and sortOption.hashCode() are called directly, so a null in
        // either field throws NullPointerException.
        return this.sortOption.hashCode() + a_2.h(this.filterTabId, this.conversationId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "InParams(conversationId=" + this.conversationId + ", filterTabId=" + this.filterTabId + ", sortOption=" + this.sortOption + ")";
    }
}
