/*
 * Gson-mapped server reply to a rank operation on a comment or reply.
 */
package landaZo.core.data.remote.model.responses

import com.google.gson.annotations.SerializedName
import landaZo.core.data.remote.model.RankInfo

/**
 * Gson fills rankInfo from either the "comment" or the "reply" key, so both reply shapes map to
 * this class.
 */
internal data class RankCommentResponse(
    @SerializedName("comment", alternate = ["reply"]) val rankInfo: RankInfo,
    @SerializedName("conversation_id") val conversationId: String,
    @SerializedName("operation") val operation: String
)
