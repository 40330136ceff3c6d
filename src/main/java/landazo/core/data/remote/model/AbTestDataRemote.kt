package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * @suppress
 */
data class AbTestDataRemote(
    @field:JsonName("test_name") val testName: String?,
    @field:JsonName("group") val group: String?
)
