package app.conversation.actions

import landaZo.core.data.remote.model.OWConversationSortOption

/** One row of the sort spinner: the shown text (the adapter shows toString()) and its sort option. */
data class SortOptionItem(val text: String, val sortOption: OWConversationSortOption) {
    override fun toString(): String = text
}
