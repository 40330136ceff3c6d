package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * @suppress
 */
data class AbTestVersionsDataRemote(
    @field:JsonName("short_name") val testName: String?,
    @field:JsonName("version") val version: String?
)
