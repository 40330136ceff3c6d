package landaZo.core.data.remote.model.config

import com.google.gson.annotations.SerializedName
import landaZo.core.data.remote.model.OWConversationSortOption

/** The "init" section of the spot config. */
data class InitRemote(
    @SerializedName("brand_color") val brandColor: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("main_language") val mainLanguage: String? = null,
    @SerializedName("monetized") val monetized: Boolean = false,
    @SerializedName("name") val name: String? = null,
    @SerializedName("policy.force_register") val policyForceRegister: Boolean = false,
    @SerializedName("policy.allow_guests_to_like") val policyAllowGuestsToLike: Boolean = false,
    @SerializedName("sort_by") val sortBy: OWConversationSortOption? = null,
    @SerializedName("website_url") val websiteUrl: String? = null,
    @SerializedName("connect_networks") val connectNetworks: List<String>? = null,
    @SerializedName("sso_enabled") val ssoEnabled: Boolean = false,
    @SerializedName("giphy_level") val giphyLevel: String? = null,
)
