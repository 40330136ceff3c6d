package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

/** A user suggested for a mention. */
data class UserMentionRemote(
    @SerializedName("id") val id: String,
    @SerializedName("display_name") val displayName: String,
    @SerializedName("user_name") val userName: String,
    @SerializedName("image_id") val imageId: String,
    @SerializedName("online") val isOnline: Boolean = false,
)
