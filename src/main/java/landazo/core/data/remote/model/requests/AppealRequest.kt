package landaZo.core.data.remote.model.requests

import com.google.gson.annotations.SerializedName

/** An appeal against a moderation decision: who appeals and why. */
data class AppealRequest(
    @SerializedName("appealer_name") val appealerName: String,
    @SerializedName("appealer_email") val appealerEmail: String,
    @SerializedName("appeal_text") val appealText: String,
)
