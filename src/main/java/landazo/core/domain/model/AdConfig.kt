package landaZo.core.domain.model

import com.google.gson.Gson

/** The ads a spot shows at this hour: where the reader is, the monetization id, and the ad tags. */
data class AdConfig(val geo: String?, val monetizationId: String?, val tags: List<AdTag>) {
    /** When this ad config was fetched (ms); kept in its stored JSON. */
    var lastRefreshedTime: Long = System.currentTimeMillis()

    /** One ad tag: which SDK component shows it, its code and server, its size. */
    data class AdTag(
        val id: String?,
        val name: String?,
        val component: AdTagComponent?,
        val code: String?,
        val server: String?,
        val type: String?,
        val width: Int?,
        val height: Int?,
    )

    /** The ad unit code of the banner tag for a component (the pre-conversation banner unless told); empty if the spot has none. */
    fun getBannerTag(component: AdTagComponent = AdTagComponent.PRE_CONV_BANNER): String =
        tags.firstOrNull { it.component == component }?.code.orEmpty()

    fun toJson(): String = Gson().toJson(this)

    companion object {
        /** The stored JSON back to an AdConfig; nothing stored gives null. */
        fun fromJson(json: String?): AdConfig? = json?.let { Gson().fromJson(it, AdConfig::class.java) }
    }
}
