/*
 * Holds a sort option with a label, which toString returns.
 */
package app.conversation.actions

import landaZo.core.data.remote.model.OWConversationSortOption

data class SortByItem(val label: String, val option: OWConversationSortOption) {
    /**
     * Items with the same option are equal whatever their labels; hashCode's ordinal agrees with
     * this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as SortByItem
        if (option != other.option) return false
        return true
    }

    override fun hashCode() = option.ordinal

    override fun toString() = label
}
