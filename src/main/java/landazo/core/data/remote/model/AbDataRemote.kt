package landaZo.core.data.remote.model

import json.JsonName

/**
 * @suppress
 */
data class AbDataRemote(
    @field:JsonName("ab_data") val abData: List<AbTestDataRemote>
)
