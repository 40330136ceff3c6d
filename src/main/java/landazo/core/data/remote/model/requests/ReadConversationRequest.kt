/*
 * Paging and filtering options for fetching a conversation's messages; nullable fields left unset
 * stay null and are dropped from the JSON under Gson's default settings.
 */
package landaZo.core.data.remote.model.requests

import com.google.gson.annotations.SerializedName as b_2
import landaZo.core.data.remote.model.OWConversationSortOption

/**
 * offset, count and depth have no SerializedName, so Gson uses the property names as keys.
 */
internal data class ReadConversationRequest(
    val offset: Int = 0,
    val count: Int = 16,
    @b_2("child_count")
    val childCount: Int? = null,
    @b_2("sort_by")
    val sortBy: OWConversationSortOption?,
    @b_2("parent_id")
    val parentId: String? = null,
    @b_2("message_id")
    val messageId: String? = null,
    @b_2("extract_data")
    val extractData: Boolean = false,
    val depth: Int = 2,
    @b_2("tab_id")
    val tabId: String? = null
)
