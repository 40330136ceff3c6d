package landaZo.core.data.remote.model

import json.JsonName

/**
 * @suppress
 */
data class AbTestVersionsDataRemote(
    @field:JsonName("short_name") val testName: String?,
    @field:JsonName("version") val version: String?
)
