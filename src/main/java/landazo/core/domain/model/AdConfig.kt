package landaZo.core.domain.model

/** The ads a spot shows at this hour: where the reader is, the monetization id, and the ad tags. */
data class AdConfig(val geo: String?, val monetizationId: String?, val tags: List<AdTag>) {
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
}
