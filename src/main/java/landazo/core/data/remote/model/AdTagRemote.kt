package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * @suppress
 */
data class AdTagRemote(
        @field:JsonName("code") val code: String?,
        @field:JsonName("component") val component: String?,
        @field:JsonName("id") val id: String?,
        @field:JsonName("name") val name: String?,
        @field:JsonName("server") val server: String?,
        @field:JsonName("size") val size: AdTagSizeRemote?,
        @field:JsonName("type") val type: String?
)
