package landaZo.core.data.remote.model.requests

import com.google.gson.annotations.SerializedName
import landaZo.core.data.remote.model.ContentRemote
import landaZo.core.data.remote.model.MetaData
import landaZo.core.domain.model.AdditionalCommentData

/** A new comment or reply. */
data class CreateCommentRequest(
    @SerializedName("parent_id") val parentId: String? = null,
    @SerializedName("conversation_id") val conversationId: String? = null,
    @SerializedName("content") val content: List<ContentRemote>,
    @SerializedName("metadata") val metadata: MetaData,
    @SerializedName("additional_data") val additionalData: AdditionalCommentData? = null,
)
