/*
 * loadAd launches loadAdManifest on the loader's own scope. It first puts an ad-less placeholder
 * break on the scheduled item, sets LOADING and emits AdManifestLoad, so consumers see a break
 * before the network answers. loadAdBreak then fetches the VAST response for the item's source on
 * the IO dispatcher. It maps the ads and a lazy buffet into a BitmovinAdBreak that reuses the
 * placeholder's id and timing. On success the item gets the mapped break, turns LOADED and
 * AdManifestLoaded reports the elapsed milliseconds; on failure only the error listener is told.
 */
package com.bitmovin.player.core.ads2

import com.bitmovin.player.api.advertising.AdSource
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.ad.AdItem2
import com.bitmovin.player.core.ad.DefaultAdBreak
import com.bitmovin.player.core.ads.AdErrorListener
import com.bitmovin.player.core.ads.AdLoader
import com.bitmovin.player.core.ads.AdState
import com.bitmovin.player.core.ads.ScheduledAdItem
import com.bitmovin.player.core.events.EventEmitter2
import com.bitmovin.player.core.livesync.LiveTimeline
import com.bitmovin.player.core.store.BufferStore
import com.bitmovin.vastclient.internal.VastClient
import com.bitmovin.vastclient.internal.VastResponse
import com.bitmovin.vastclient.internal.deficiency.Error
import com.bitmovin.vastclient.internal.util.Err
import com.bitmovin.vastclient.internal.util.Ok
import com.bitmovin.vastclient.internal.util.Result
import java.util.UUID
import kotlin.time.Duration.Companion.seconds
import kotlin.time.TimeSource
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the VAST manifest of a scheduled ad item and turns it into an ad break.
 */
internal class VastAdLoader(
    internal val vastClient: VastClient,
    internal val vastResponseMapper: AdBundleMapper,
    internal val scopeProvider: ScopeProvider,
    private val timeService: LiveTimeline,
    private val eventEmitter: EventEmitter2,
    private val store: BufferStore,
) : AdLoader {
    /**
     * Set through setErrorListener; while null, load errors are not reported anywhere.
     */
    private var errorListener: AdErrorListener? = null
    private val scope = scopeProvider.createScope(null)

    override fun reset() {
    }

    override fun loadAd(scheduledAdItem: ScheduledAdItem) {
        scope.launch {
            loadAdManifest(scheduledAdItem)
        }
    }

    suspend fun loadAdManifest(scheduledAdItem: ScheduledAdItem) {
        // A monotonic mark, so the reported load time is not affected by wall-clock changes.
        val timeBefore = TimeSource.Monotonic.markNow()
        val adItem = scheduledAdItem.adItem
        // Placeholder ad break, used until the manifest has been loaded
        val placeholder =
            DefaultAdBreak(
                UUID.randomUUID().toString(),
                scheduledAdItem.resolveOffsetOrZero(timeService.duration),
                emptyList<Any>(),
                adItem.preloadOffset,
            )
        scheduledAdItem.setState(AdState.LOADING)
        scheduledAdItem.adBreak = placeholder
        scheduledAdItem.adConfig = placeholder
        eventEmitter.emit(PlayerEvent.AdManifestLoad(placeholder, placeholder))
        // index must lie within sources, or the lookup throws inside the launched coroutine.
        val source = adItem.sources[scheduledAdItem.index]
        when (val maybeAdConfig = loadAdBreak(source, scheduledAdItem)) {
            is Ok -> {
                val adBundle = maybeAdConfig.value
                scheduledAdItem.adBreak = adBundle
                scheduledAdItem.adConfig = adBundle
                // adBreak is replaced before the state turns LOADED, so a waiter reacting to
                // LOADED, such as AdBreakLookup, reads the mapped break rather than the
                // placeholder.
                scheduledAdItem.setState(AdState.LOADED)
                eventEmitter.emit(
                    PlayerEvent.AdManifestLoaded(
                        adBundle,
                        adBundle,
                        timeBefore.elapsedNow().inWholeMilliseconds,
                    ),
                )
            }
            is Err -> {
                // This branch changes no state; the item keeps LOADING and the empty placeholder.
                maybeAdConfig.error.toString()
                errorListener?.let { listener ->
                    val vastError = (maybeAdConfig.error as Error).vastError
                    listener.onAdError(scheduledAdItem, vastError.code, vastError.message, null)
                }
            }
        }
    }

    suspend fun loadAdBreak(
        source: AdSource,
        scheduledAdItem: ScheduledAdItem,
    ): Result<BitmovinAdBreak> {
        val result =
            withContext(scopeProvider.dispatcherProvider.io) {
                // vastLoadTimeout is taken as a count of seconds; for example, 5 becomes a
                // 5-second Duration.
                vastClient.fetchAds(source.tag, source.vastLoadTimeout.seconds)
            }
        return when (result) {
            is Ok -> {
                val vastResponse: VastResponse = result.value
                // Ads are mapped eagerly here, while buffet ads are mapped only when resolve is
                // called.
                val ads = vastResponse.ads.map { vastResponseMapper.toAd(it) }
                val adBuffet =
                    object : Resolver {
                        // Each call awaits a bundle from the response's buffet and maps it,
                        // returning null when none comes. playWithFallback calls this repeatedly,
                        // once per failed ad.
                        override suspend fun resolve(): AdItem2? =
                            vastResponse.buffet.awaitBundle()?.let { vastResponseMapper.toAd(it) }
                    }
                // as? yields null when the item holds no DefaultAdBreak, for example when
                // loadAdBreak runs without loadAdManifest having set a placeholder first.
                val placeholder = scheduledAdItem.adBreak as? DefaultAdBreak
                val adBreak =
                    if (placeholder != null) {
                        // Reusing the placeholder's id keeps the same break id in AdManifestLoad
                        // and AdManifestLoaded.
                        BitmovinAdBreak(
                            placeholder.id,
                            placeholder.scheduleTime,
                            placeholder.replaceContentDuration,
                            ads,
                            adBuffet,
                        )
                    } else {
                        // Without a placeholder, a fresh id and timing are computed the same way
                        // loadAdManifest builds its placeholder.
                        BitmovinAdBreak(
                            UUID.randomUUID().toString(),
                            scheduledAdItem.resolveOffsetOrZero(timeService.duration),
                            scheduledAdItem.adItem.preloadOffset,
                            ads,
                            adBuffet,
                        )
                    }
                Ok(adBreak)
            }
            is Err -> Err(result.error)
        }
    }

    override fun release() {
        // Cancels any load still in progress, including one suspended in the IO fetch.
        scope.cancel()
    }

    override fun setErrorListener(errorListener: AdErrorListener?) {
        this.errorListener = errorListener
    }
}
