package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * @suppress
 */
data class AdConfigRemote(
        @field:JsonName("geo") val geo: String?,
        @field:JsonName("monetization_id") val monetizationId: String?,
        @field:JsonName("success") val success: Boolean?,
        @field:JsonName("tags") val tags: List<AdTagRemote>?
)
