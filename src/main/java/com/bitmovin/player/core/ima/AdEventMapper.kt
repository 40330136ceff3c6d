package com.bitmovin.player.core.ima

import com.bitmovin.player.api.advertising.Ad
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.core.ad.DefaultLinearAd
import com.bitmovin.player.core.ad.DefaultOverlayAd
import com.bitmovin.player.core.ads.ScheduledAdItem
import com.google.ads.interactivemedia.v3.impl.d0_2
import com.google.ads.interactivemedia.v3.impl.data.zzc
import ads.ImaCoreLoggerProvider

/**
 * One lazily created logger, shared by all files in this package.
 */
val logger = lazy(ImaCoreLoggerProvider)

/**
 * Creates the player ad for the ad of [adEvent], adds it to the ads of this ad break
 * if it is missing there and makes it the current ad.
 */
internal fun ScheduledAdItem.setAdFromEvent(adEvent: d0_2, onWarning: (String) -> Unit) {
	val adData: zzc = adEvent.b
	val sourceConfig: SourceConfig? = this.sourceConfig

	// The first branch builds a linear ad, the second an overlay ad. A duration of -1.0 becomes
	// null.
	val bitmovinAd: Ad = if (adData.y()) {
		DefaultLinearAd(
			adData.w(),
			adData.v(),
			adData.l(),
			adData.a(),
			adData.n().takeIf { it != -1.0 },
			sourceConfig?.url,
			ImaAdDataMapper.extractClickThroughUrl(adData, onWarning),
			ImaAdDataMapper.createAdData(adData, sourceConfig),
			null, emptyList<Any>(), null, 0x8
		)
	} else {
		DefaultOverlayAd(
			adData.x(),
			adData.m(),
			adData.a(),
			sourceConfig?.url,
			ImaAdDataMapper.extractClickThroughUrl(adData, onWarning),
			ImaAdDataMapper.createAdData(adData, sourceConfig)
		)
	}

	// The ads list may not be mutable. Then the add fails silently, yet the ad still becomes
	// current.
	this.adBreak?.let {
		if (!it.ads.contains(bitmovinAd)) {
			try {
				(it.ads as MutableList<Ad>).add(bitmovinAd)
			} catch (e: Exception) {
				/* ignored */
			}
		}
	}

	this.ad = bitmovinAd
}
