package landaZo.core.data.remote.model.requests

import com.google.gson.annotations.SerializedName

/**
 * Request telling that the user is typing a comment in a conversation
 */
internal data class TypingCommentRequest(
    @SerializedName("conversation_id")
    val conversationId: String,
    @SerializedName("message_id")
    val messageId: String
)
