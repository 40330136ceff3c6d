/*
 * Carries an edited comment's content, metadata and identifiers, with Gson writing each property
 * under a snake_case JSON key.
 */
package landaZo.core.data.remote.model.requests

import com.google.gson.annotations.SerializedName as b_2
import landaZo.core.data.remote.model.ContentRemote
import landaZo.core.data.remote.model.MetaData
import landaZo.core.domain.model.AdditionalCommentData

/**
 * Only parentId and conversationId may be left out at construction; messageId is required.
 */
data class EditCommentRequest(
    @b_2("parent_id") val parentId: String? = null,
    @b_2(value = "conversation_id") val conversationId: String? = null,
    @b_2(value = "content") val content: List<ContentRemote>,
    @b_2(value = "metadata") val metadata: MetaData,
    @b_2(value = "additional_data") val additionalData: AdditionalCommentData?,
    @b_2(value = "message_id") val messageId: String
)
