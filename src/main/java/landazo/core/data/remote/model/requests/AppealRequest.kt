package landaZo.core.data.remote.model.requests

import com.google.gson.annotations.SerializedName

/** An appeal against a moderation decision: who appeals and why; the reader's appeal of a comment names it and the reason picked. */
data class AppealRequest(
    @SerializedName("appealer_name") val appealerName: String? = null,
    @SerializedName("appealer_email") val appealerEmail: String? = null,
    @SerializedName("appeal_text") val appealText: String,
    @SerializedName("message_id") val messageId: String? = null,
    @SerializedName("reason") val reason: String? = null,
)
