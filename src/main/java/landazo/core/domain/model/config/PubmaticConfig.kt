/*
 * Holds ad settings: publisher and ad unit identifiers as strings, and a numeric profile id.
 */
package landaZo.core.domain.model.config

import com.google.gson.annotations.SerializedName as JsonName

data class PubmaticConfig(
    @JsonName("pub_id")
    val pubId: String,
    @JsonName("ad_unit_id")
    val adUnitId: String,
    @JsonName("profile_id")
    val profileId: Int
)
