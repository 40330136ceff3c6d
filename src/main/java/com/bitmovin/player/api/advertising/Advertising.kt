package com.bitmovin.player.api.advertising

import android.view.ViewGroup
import com.bitmovin.player.api.advertising.ima.ImaConfig
import com.bitmovin.player.api.advertising.ima.ImaUiElement

/** Which ad technology plays an ad. */
@kotlinx.serialization.Serializable
enum class AdSourceType {
    Ima, Bitmovin, Progressive, Unknown;

    companion object
}

/** The kind of an ad tag. */
enum class AdTagType { Vast, Vmap, Unknown }

/** Progress points of a linear ad. */
enum class AdQuartile(@JvmField val percentage: Double) {
    FirstQuartile(0.25), MidPoint(0.5), ThirdQuartile(0.75)
}

/** An ad tag URL with its kind. */
data class AdTag @JvmOverloads constructor(@JvmField val url: String, @JvmField val type: AdTagType = AdTagType.Vast)

/** One way to fetch an ad: the technology, the tag and how long fetching may take (seconds). */
data class AdSource @JvmOverloads constructor(
    @JvmField val type: AdSourceType,
    @JvmField val tag: String,
    @JvmField val vastLoadTimeout: Double = 5.0,
)

/** An ad to schedule: its sources (tried in order) and its position ("pre", "post", a time or a percentage). */
class AdItem @JvmOverloads constructor(
    @JvmField val position: String = "pre",
    vararg sources: AdSource,
) {
    @JvmField
    val sources: Array<AdSource> = arrayOf(*sources)

    /** Seconds before its position at which the ad starts loading. */
    @JvmField
    var preloadOffset: Double = 0.0

    /** Seconds of main content skipped after the ad item has played (0: none). */
    @JvmField
    var contentSkipDuration: Double = 0.0

    constructor(position: String, sources: List<AdSource>) : this(position, *sources.toTypedArray())

    override fun toString() = "AdItem(position=$position, sources=${sources.contentToString()})"
}

/** Configuration common to ads and ad breaks. */
interface AdConfig {
    /** Seconds of main content the ad replaces, or null. */
    val replaceContentDuration: Double?
}

/** An ad break as scheduled: its ads and when it plays. */
interface AdBreak : AdConfig {
    val id: String
    val scheduleTime: Double
    val ads: List<Ad>
}

/** Configuration of an ad break as it is scheduled. */
interface AdBreakConfig : AdConfig

/** Configuration of an ad tag to request. */
interface AdTagConfig : AdConfig

/** Data of a media file of an ad. */
interface AdData {
    val mimeType: String?
    val bitrate: Int?
    val minBitrate: Int?
    val maxBitrate: Int?
}

/** An ad. */
interface Ad {
    val isLinear: Boolean
    val width: Int
    val height: Int
    val id: String?
    val mediaFileUrl: String?
    val clickThroughUrl: String?
    val data: AdData?
}

/** An ad that interrupts the content. */
interface LinearAd : Ad {
    val duration: Double
    val skippableAfter: Double?
    val uiConfig: LinearAdUiConfig?
}

/** An ad shown over the content. */
interface OverlayAd : Ad {
    /** Reports that the ad's click-through page was opened. */
    fun b()
}

/** Whether the ad UI is requested for linear ads. */
data class LinearAdUiConfig(@JvmField val requestsUi: Boolean)

/** A view group for companion ads, with its size. */
class CompanionAdContainer @JvmOverloads constructor(
    @JvmField val container: ViewGroup,
    @JvmField val width: Int = 0,
    @JvmField val height: Int = 0,
)

/** Called before the ads SDK initialises, with its settings object. */
fun interface BeforeInitializationCallback {
    fun beforeInitialization(settings: Any)
}

/** Called when the ads manager of the ads SDK is available. */
fun interface AdsManagerAvailableCallback {
    fun onAdsManagerAvailable(adsManager: Any)
}

/** Decides whether an ad break plays. */
fun interface ShouldPlayAdBreakCallback {
    fun shouldPlayAdBreak(adBreak: AdBreak): Boolean
}

/** The ads configuration of the player. */
data class AdvertisingConfig @JvmOverloads constructor(
    @JvmField val schedule: List<AdItem> = emptyList(),
    @JvmField val companionAdContainers: List<CompanionAdContainer>? = null,
    @JvmField val imaUiElements: List<ImaUiElement> = ImaUiElement.values().toList(),
    @JvmField val beforeInitializationCallback: BeforeInitializationCallback? = null,
    @JvmField val adsManagerAvailableCallback: AdsManagerAvailableCallback? = null,
    @JvmField val shouldPlayAdBreak: ShouldPlayAdBreakCallback? = null,
    @JvmField val imaConfig: ImaConfig = ImaConfig(),
    /** Supplies the app's values for the VAST macros of ad requests and tracking pixels; null keeps the macros' own. */
    @JvmField val vastMacroValueProvider: com.bitmovin.player.api.advertising.vast.macro.VastMacroValueProvider? = null,
) {
    @JvmField
    val uiElements: List<ImaUiElement> = imaUiElements
}
