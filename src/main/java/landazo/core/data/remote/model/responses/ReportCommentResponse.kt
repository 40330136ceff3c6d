/*
 * Gson-mapped reply to reporting a comment.
 */
package landaZo.core.data.remote.model.responses

import com.google.gson.annotations.SerializedName

/**
 * Holds the returned id and the conversation id.
 */
internal data class ReportCommentResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("conversation_id")
    val conversationId: String
)
