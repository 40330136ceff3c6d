/*
 * Gson model of the reply to deleting a comment: comment and message counts, an integer etag,
 * comment and conversation ids, and a soft-deleted flag.
 */
package landaZo.core.data.remote.model.responses

import com.google.gson.annotations.SerializedName

internal data class DeleteCommentResponse(
    @SerializedName("comments_count")
    val commentsCount: Int,
    @SerializedName("conversation_id")
    val conversationId: String,
    @SerializedName("etag")
    val etag: Int,
    @SerializedName("id")
    val id: String,
    @SerializedName("messages_count")
    val messagesCount: Int,
    @SerializedName("soft_deleted")
    val softDeleted: Boolean
)
