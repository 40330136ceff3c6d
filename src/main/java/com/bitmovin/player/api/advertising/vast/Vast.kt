package com.bitmovin.player.api.advertising.vast

import com.bitmovin.player.api.advertising.AdData

/** The ad server that returned an ad. */
data class AdSystem @JvmOverloads constructor(@JvmField val name: String, @JvmField val version: String? = null)

/** The advertiser of an ad. */
data class Advertiser @JvmOverloads constructor(@JvmField val name: String, @JvmField val id: String? = null)

/** A registry id of a creative. */
data class UniversalAdId(@JvmField val idRegistry: String, @JvmField val value: String)

/** The creative of an ad. */
data class Creative(@JvmField val id: String?, @JvmField val adId: String?, @JvmField val universalAdId: UniversalAdId?)

/** A survey attached to an ad. */
data class AdSurvey @JvmOverloads constructor(val uri: String, val type: String? = null)

/** The pricing of an ad. */
data class AdPricing(@JvmField val value: Double, @JvmField val model: String, @JvmField val currency: String)

/** How a media file is delivered. */
enum class MediaFileDeliveryType { Progressive, Streaming }

/** Data of an ad from a VAST response. */
interface VastAdData : AdData {
    val adTitle: String?
    val adSystem: AdSystem?
    val wrapperAdIds: Array<String>
    val adDescription: String?
    val advertiser: Advertiser?
    val apiFramework: String?
    val creative: Creative?
    val mediaFileId: String?
    val deliveryType: MediaFileDeliveryType?
    val codec: String?
    val minSuggestedDuration: Double?
    val pricing: AdPricing?
    val survey: AdSurvey?
}
