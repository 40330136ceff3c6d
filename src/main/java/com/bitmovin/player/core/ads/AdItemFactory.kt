/*
 * Picks which ad back end handles an ad item from the type of its first source, and builds
 * per-kind maps of objects for the preload and playback flows. The Progressive and Bitmovin
 * factories are always present. The IMA one is optional: without it, IMA items are rejected with a
 * warning and the Ima key is left out of both maps.
 */
package com.bitmovin.player.core.ads

import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.advertising.AdSourceType
import com.bitmovin.player.core.ads2.AdBreakSourceProvider
import com.bitmovin.player.core.ads4.AdPlayerFactory
import com.bitmovin.player.core.a.e_2 as PlayerProxy
import com.bitmovin.player.core.events.EventEmitter2
import com.bitmovin.player.core.events.emitFeatureUnsupportedWarning
import com.bitmovin.player.core.events.emitIncorrectApiWarning
import com.bitmovin.player.core.ima.AdsManager

internal class AdItemFactory(
    private val eventEmitter: EventEmitter2,
    private val progressiveFactory: AdPlayerFactory,
    private val bitmovinFactory: AdBreakSourceProvider,
    private val imaFactory: AdsManager?,
) : AdvertisingFactory {

    /**
     * Only the IMA factory is disposed here, and a null one makes this a no-op.
     */
    override fun dispose() {
        imaFactory?.dispose()
    }

    override fun createAdItem(adItem: AdItem): ScheduledAdItem? {
        return when (adItem.getSourceType()) {
            AdSourceType.Progressive -> progressiveFactory.createAdBreak(adItem)
            AdSourceType.Ima -> {
                // A null result tells the caller that nothing was scheduled for this item, and the
                // warning records why.
                if (imaFactory == null) {
                    eventEmitter.emitFeatureUnsupportedWarning(
                        "Cannot schedule Ads of source type IMA without the IMA SDK. ",
                    )
                    null
                } else {
                    imaFactory.createAdBreak(adItem)
                }
            }
            AdSourceType.Bitmovin -> bitmovinFactory.getAdItemSource(adItem)
            // Items with no sources also land here, because getSourceType maps a missing first
            // source to Unknown.
            AdSourceType.Unknown -> {
                eventEmitter.emitIncorrectApiWarning("Cannot schedule Ads of source type UNKNOWN")
                null
            }
        }
    }

    /**
     * The Ima key is absent when imaFactory is null, so readers of this map must not expect all
     * three kinds.
     */
    override fun createPreloadFlow(player: PlayerProxy) = buildMap {
        put(AdSourceKind.Progressive, progressiveFactory.createPlayer(player))
        imaFactory?.let { put(AdSourceKind.Ima, it.createAdBreakSession(player)) }
        put(AdSourceKind.Bitmovin, bitmovinFactory.createAdSource(player))
    }

    /**
     * The map keys match createPreloadFlow, and the Ima entry is omitted under the same condition.
     */
    override fun createPlaybackFlow(player: PlayerProxy) = buildMap {
        put(AdSourceKind.Progressive, progressiveFactory.getScheduler())
        imaFactory?.let { put(AdSourceKind.Ima, it.createAdQuartileSession(player)) }
        put(AdSourceKind.Bitmovin, bitmovinFactory.getAdBreakSource())
    }
}
