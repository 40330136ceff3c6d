package landaZo.core.data.remote.model

import json.JsonName

/**
 * @suppress
 */
data class AbTestVersionsRemote(
        @field:JsonName("tests") val abTestVersionsData: List<AbTestVersionsDataRemote>
)
