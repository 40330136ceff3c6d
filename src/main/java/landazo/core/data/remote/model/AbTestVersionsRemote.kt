package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * @suppress
 */
data class AbTestVersionsRemote(
        @field:JsonName("tests") val abTestVersionsData: List<AbTestVersionsDataRemote>
)
