/*
 * Gson-mapped reply for reading a conversation, optionally carrying a user and extract data.
 */
package landaZo.core.data.remote.model.responses

import com.google.gson.annotations.SerializedName
import landaZo.core.data.remote.model.ConversationRemote
import landaZo.core.data.remote.model.ExtractDataRemote
import landaZo.core.data.remote.model.UserRemote

/**
 * Only conversation is non-nullable; user and extractData are nullable because the JSON may leave
 * them out.
 */
internal data class ReadConversationResponse(
    @SerializedName("conversation")
    val conversation: ConversationRemote,
    @SerializedName("user")
    val user: UserRemote? = null,
    @SerializedName("extract_data")
    val extractData: ExtractDataRemote? = null
)
