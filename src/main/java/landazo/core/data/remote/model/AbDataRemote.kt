package landaZo.core.data.remote.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * @suppress
 */
data class AbDataRemote(
    @field:JsonName("ab_data") val abData: List<AbTestDataRemote>
)
