/*
 * Holds IMA ad metadata as an immutable value exposed through ImaAdData, with value-based
 * equality, hashing and a readable string. Properties that the constructor doesn't take are fixed
 * to null, and deliveryType is served from the delivery argument.
 */
package com.bitmovin.player.core.ima

import com.bitmovin.player.api.advertising.ima.ImaAdData
import com.bitmovin.player.api.advertising.vast.AdPricing
import com.bitmovin.player.api.advertising.vast.AdSurvey
import com.bitmovin.player.api.advertising.vast.AdSystem
import com.bitmovin.player.api.advertising.vast.Advertiser
import com.bitmovin.player.api.advertising.vast.Creative
import com.bitmovin.player.api.advertising.vast.MediaFileDeliveryType

/**
 * The constructor values without override, such as wrapperAdSystems and traffickingParameters, are
 * still public and take part in equality and hashing.
 */
internal class DefaultImaAdData(
    override val adTitle: String?,
    override val adSystem: AdSystem,
    override val wrapperAdIds: Array<String>,
    val wrapperAdSystems: List<AdSystem>,
    val wrapperCreativeIds: List<String>,
    override val adDescription: String?,
    override val advertiser: Advertiser,
    override val creative: Creative,
    val delivery: MediaFileDeliveryType?,
    override val survey: AdSurvey,
    override val mimeType: String?,
    override val bitrate: Int?,
    override val dealId: String?,
    val traffickingParameters: String?
) : ImaAdData {
    /**
     * The null-valued properties here are constant, so leaving them out of equals and hashCode
     * can't make otherwise equal instances differ.
     */
    override val apiFramework: String? = null
    override val mediaFileId: String? = null
    /**
     * A getter rather than a stored value, so it always reports the delivery constructor argument,
     * including null.
     */
    override val deliveryType: MediaFileDeliveryType? get() = delivery
    override val codec: String? = null
    override val minSuggestedDuration: Double? = null
    override val pricing: AdPricing? = null
    override val minBitrate: Int? = null
    override val maxBitrate: Int? = null

    /**
     * Two instances are equal when all their fields are equal, with wrapperAdIds compared by
     * content, and hashCode matches this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means an instance of a subclass never equals a
        // DefaultImaAdData.
        if (javaClass != other?.javaClass) return false

        other as DefaultImaAdData

        if (adTitle != other.adTitle) return false
        if (adSystem != other.adSystem) return false
        // Arrays use identity with ==, so ids are compared element by element; two separate arrays
        // holding the same ids still match.
        if (!wrapperAdIds.contentEquals(other.wrapperAdIds)) return false
        if (wrapperAdSystems != other.wrapperAdSystems) return false
        if (wrapperCreativeIds != other.wrapperCreativeIds) return false
        if (adDescription != other.adDescription) return false
        if (advertiser != other.advertiser) return false
        if (creative != other.creative) return false
        if (delivery != other.delivery) return false
        if (survey != other.survey) return false
        if (mimeType != other.mimeType) return false
        if (bitrate != other.bitrate) return false
        if (dealId != other.dealId) return false
        if (traffickingParameters != other.traffickingParameters) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the same fields that equals uses with a multiplier of 31, so equal instances hash
        // alike; a null field adds 0, e.g. with adTitle null the fold starts at 0.
        var result = adTitle?.hashCode() ?: 0
        result = 31 * result + adSystem.hashCode()
        // contentHashCode mirrors the contentEquals check, so arrays holding equal ids hash the
        // same.
        result = 31 * result + wrapperAdIds.contentHashCode()
        result = 31 * result + wrapperAdSystems.hashCode()
        result = 31 * result + wrapperCreativeIds.hashCode()
        result = 31 * result + (adDescription?.hashCode() ?: 0)
        result = 31 * result + advertiser.hashCode()
        result = 31 * result + creative.hashCode()
        result = 31 * result + (delivery?.hashCode() ?: 0)
        result = 31 * result + survey.hashCode()
        result = 31 * result + (mimeType?.hashCode() ?: 0)
        // The Int bitrate is used directly as its own hash; null counts as 0, so null and 0
        // bitrates hash alike, but equals still tells them apart.
        result = 31 * result + (bitrate ?: 0)
        result = 31 * result + (dealId?.hashCode() ?: 0)
        result = 31 * result + (traffickingParameters?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints the array via contentToString so the ids are shown instead of an array reference,
        // and also lists the fixed null properties.
        return "DefaultImaAdData(adTitle=$adTitle" +
            ", adSystem=$adSystem" +
            ", wrapperAdIds=${wrapperAdIds.contentToString()}" +
            ", wrapperAdSystems=$wrapperAdSystems" +
            ", wrapperCreativeIds=$wrapperCreativeIds" +
            ", adDescription=$adDescription" +
            ", advertiser=$advertiser" +
            ", apiFramework=$apiFramework" +
            ", creative=$creative" +
            ", mediaFileId=$mediaFileId" +
            ", delivery=$delivery" +
            ", codec=$codec" +
            ", minSuggestedDuration=$minSuggestedDuration" +
            ", pricing=$pricing" +
            ", survey=$survey" +
            ", mimeType=$mimeType" +
            ", bitrate=$bitrate" +
            ", minBitrate=$minBitrate" +
            ", maxBitrate=$maxBitrate" +
            ", dealId=$dealId" +
            ", " + "traffickingParameters=$traffickingParameters" +
            ")"
    }
}
