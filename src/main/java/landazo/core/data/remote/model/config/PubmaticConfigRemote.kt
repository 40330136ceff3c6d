package landaZo.core.data.remote.model.config

import com.google.gson.annotations.SerializedName

/** The banner ad unit the mobile SDK section names. */
data class PubmaticConfigRemote(
    @SerializedName("pub_id") val pubId: String = "",
    @SerializedName("ad_unit_id") val adUnitId: String = "",
    @SerializedName("profile_id") val profileId: Int = 0,
)
