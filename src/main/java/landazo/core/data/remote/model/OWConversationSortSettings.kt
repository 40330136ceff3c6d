/*
 * Pairs a filter tab id with the sort option chosen for that tab.
 */
package landaZo.core.data.remote.model

data class OWConversationSortSettings(
    val filterTabId: String,
    val sortOption: OWConversationSortOption
)
