package surrogate

import com.bitmovin.player.api.advertising.ima.ImaAdData
import com.bitmovin.player.api.advertising.vast.AdPricing
import com.bitmovin.player.api.advertising.vast.AdSurvey
import com.bitmovin.player.api.advertising.vast.AdSystem
import com.bitmovin.player.api.advertising.vast.Advertiser
import com.bitmovin.player.api.advertising.vast.Creative
import com.bitmovin.player.api.advertising.vast.MediaFileDeliveryType
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class AdDataSurrogate(
    //AdData
    override val mimeType: String?,
    override val bitrate: Int?,
    override val minBitrate: Int?,
    override val maxBitrate: Int?,
    override val dealId: String?,
    val traffickingParameters: String?,
    override val adTitle: String?,
    @Contextual override val adSystem: AdSystem?,
    override val wrapperAdIds: Array<String>,
    val wrapperAdSystems: List<@Contextual AdSystem>,
    val wrapperCreativeIds: List<String>,
    override val adDescription: String?,
    @Contextual override val advertiser: Advertiser?,
    override val apiFramework: String?,
    @Contextual override val creative: Creative?,
    override val mediaFileId: String?,
    val delivery: MediaFileDeliveryType?,
    override val codec: String?,
    override val minSuggestedDuration: Double?,
    @Contextual override val pricing: AdPricing?,
    @Contextual override val survey: AdSurvey?,
) : ImaAdData {
    override val deliveryType: MediaFileDeliveryType? get() = delivery
}
