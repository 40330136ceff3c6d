package landaZo.core.data.remote.model.realtime

import com.google.gson.annotations.SerializedName

/** A user seen in a realtime payload (online or typing). */
data class RealtimeUserRemote(
    @SerializedName("user_id") val userId: String? = null,
    @SerializedName("display_name") val displayName: String? = null,
    @SerializedName("image_id") val imageId: String? = null,
    @SerializedName("registered") val registered: Boolean = false,
    @SerializedName("user_name") val userName: String? = null,
)
