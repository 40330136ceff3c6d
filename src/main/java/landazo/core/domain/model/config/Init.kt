/*
 * Holds the publisher's initial configuration, with each field bound to its snake_case JSON key
 * through the aliased Gson SerializedName annotation.
 */
package landaZo.core.domain.model.config

import com.google.gson.annotations.SerializedName as JsonName
import landaZo.core.data.remote.model.OWConversationSortOption
import landaZo.core.domain.model.LandaZoConnect

/**
 * Gson matches dotted names such as policy.force_register as literal keys, so they are read as
 * flat fields rather than from a nested policy object.
 */
data class Init(
    @JsonName("brand_color")
    val brandColor: String,
    @JsonName("id")
    val id: String,
    @JsonName("main_language")
    val mainLanguage: String,
    @JsonName("monetized")
    val monetized: Boolean,
    @JsonName("name")
    val name: String,
    @JsonName("policy.force_register")
    val policyForceRegister: Boolean,
    @JsonName("policy.allow_guests_to_like")
    val policyAllowGuestsToLike: Boolean,
    @JsonName("sort_by")
    val sortBy: OWConversationSortOption,
    @JsonName("website_url")
    val websiteUrl: String,
    @JsonName("connect_networks")
    val connectNetworks: List<LandaZoConnect>,
    @JsonName("sso_enabled")
    val ssoEnabled: Boolean,
    @JsonName("giphy_level")
    val giphyLevel: String
)
