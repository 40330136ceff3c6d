package landaZo.core.domain.appenum

import landaZo.core.data.remote.model.OWConversationSortOption

/** A filter tab of the conversation screen, or the placeholder shown while tabs load. */
sealed class Tab {
    object Loading : Tab()

    data class ConversationFilter(
        val id: String,
        val type: FilterTabType,
        val label: String,
        val count: Int,
        val sortOptions: List<OWConversationSortOption>?,
    ) : Tab() {
        companion object {
            /** The "all comments" tab, the one in force when no other is chosen. */
            val DEFAULT_TAB = ConversationFilter(FilterTabType.All.id, FilterTabType.All, "All", 0, null)
        }
    }
}
