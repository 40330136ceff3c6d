package landaZo.core.data.remote.model

import json.JsonName

/**
 * @suppress
 */
data class AbTestDataRemote(
    @field:JsonName("test_name") val testName: String?,
    @field:JsonName("group") val group: String?
)
