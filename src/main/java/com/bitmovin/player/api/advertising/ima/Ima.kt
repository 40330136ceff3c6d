package com.bitmovin.player.api.advertising.ima

import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.advertising.AdBreakConfig
import com.bitmovin.player.api.advertising.AdData
import com.bitmovin.player.api.advertising.AdTag
import com.bitmovin.player.api.advertising.AdTagConfig
import com.bitmovin.player.api.advertising.AdsManagerAvailableCallback
import com.bitmovin.player.api.advertising.BeforeInitializationCallback
import com.bitmovin.player.api.advertising.vast.AdPricing
import com.bitmovin.player.api.advertising.vast.VastAdData
import com.bitmovin.player.api.advertising.vast.AdSurvey
import com.bitmovin.player.api.advertising.vast.AdSystem
import com.bitmovin.player.api.advertising.vast.Advertiser
import com.bitmovin.player.api.advertising.vast.Creative

/** Parts of the IMA ad UI that may be shown. */
enum class ImaUiElement { AdAttribution, Countdown }

/** How much of the IMA ad UI is shown. */
enum class ImaUiType { Enabled, Disabled }

/** IMA settings of the player. */
data class ImaConfig @JvmOverloads constructor(
    @JvmField val beforeInitializationCallback: BeforeInitializationCallback? = null,
    @JvmField val adsManagerAvailableCallback: AdsManagerAvailableCallback? = null,
    @JvmField val uiElements: List<ImaUiElement> = ImaUiElement.values().toList(),
    @JvmField val uiType: ImaUiType = ImaUiType.Enabled,
)

/** An ad break played by IMA. */
interface ImaAdBreak : AdBreak {
    val position: String
    val tag: AdTag
    val currentFallbackIndex: Int?
}

/** Configuration of an IMA ad break. */
interface ImaAdBreakConfig : AdBreakConfig {
    val position: String
    val tag: AdTag
}

/** Configuration of an IMA ad tag. */
interface ImaAdTagConfig : AdTagConfig

/** Data of an ad played by IMA. */
interface ImaAdData : VastAdData {
    val dealId: String?
}
