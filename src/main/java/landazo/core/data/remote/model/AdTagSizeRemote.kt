package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * @suppress
 */
data class AdTagSizeRemote(
        @field:JsonName("width") val width: String?,
        @field:JsonName("height") val height: String?
)
