package landaZo.core.data.remote.model.config

import com.google.gson.annotations.SerializedName
import landaZo.core.data.remote.model.OWConversationSortOption

/** One filter tab of a conversation: its id, label, comment count and sort options. */
data class ConversationFilterTabMetadataRemote(
    @SerializedName("id") val id: String,
    @SerializedName("label") val label: String,
    @SerializedName("count") val count: Int = 0,
    @SerializedName("sort_options") val sortOptions: List<OWConversationSortOption>? = null,
)
