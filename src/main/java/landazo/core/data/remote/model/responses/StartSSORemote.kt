/*
 * Gson-mapped reply to starting SSO.
 */
package landaZo.core.data.remote.model.responses

import com.google.gson.annotations.SerializedName
import landaZo.core.data.remote.model.UserRemote

/**
 * This class is public, unlike the internal responses here; codeA may be null, and user is
 * nullable.
 */
data class StartSSORemote(
    @SerializedName("auto_complete") val autoComplete: Boolean,
    @SerializedName("code_a") val codeA: String?,
    @SerializedName("success") val success: Boolean,
    @SerializedName("user") val user: UserRemote? = null
)
