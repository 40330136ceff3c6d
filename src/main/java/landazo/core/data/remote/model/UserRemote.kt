/*
 * Holds one user record read by Gson from snake_case JSON: role flags, login and online state,
 * token expiry, mute state and single-sign-on details.
 */
package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * The id comes from the key user_id, or from id when the payload uses that. Without a no-argument
 * constructor, Gson skips Kotlin defaults, so any missing boolean key reads as false.
 */
data class UserRemote(
    @SerializedName("display_name")
    val displayName: String?,
    @SerializedName(value = "user_id", alternate = ["id"])
    val id: String?,
    @SerializedName("image_id")
    val imageId: String?,
    @SerializedName("is_admin")
    val isAdmin: Boolean,
    @SerializedName("is_journalist")
    val isJournalist: Boolean,
    @SerializedName("is_moderator")
    val isModerator: Boolean,
    @SerializedName("is_community_moderator")
    val isCommunityModerator: Boolean,
    @SerializedName("is_super_admin")
    val isSuperAdmin: Boolean,
    @SerializedName("registered")
    val registered: Boolean,
    @SerializedName("user_name")
    val userName: String?,
    @SerializedName("online")
    val online: Boolean,
    @SerializedName("token_expiration")
    val tokenExpiration: Long?,
    @SerializedName("sso_data")
    val ssoData: SSODataRemote?,
    @SerializedName("sso_primary_key")
    val ssoPrimaryKey: String?,
    @SerializedName("is_muted")
    val isMuted: Boolean
)
