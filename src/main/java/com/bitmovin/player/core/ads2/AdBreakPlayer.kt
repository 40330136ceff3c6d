/*
 * Items passed to playAd go onto the front of a deque, and one coroutine at a time runs
 * handlePendingItems to drain it. Each item's break is awaited through AdBreakLookup. A missing
 * break reports an error, a break with no ads is skipped silently, and a playable break goes to a
 * PlayerStateCollector. Playing a break walks its ads in order through playWithFallback, which
 * suspends on the renderer's callback. When an ad fails before playback, it pulls replacements
 * from the break's buffet until one plays or the buffet is empty. Once the queue is empty, the
 * main content gets a listener for the last item and resumes.
 */
package com.bitmovin.player.core.ads2

import ads.state.PlayerStateCollector
import com.bitmovin.player.api.advertising.AdBreak
import com.bitmovin.player.api.deficiency.SourceErrorCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.ad.AdItem2
import com.bitmovin.player.core.ads.AdPlayer
import com.bitmovin.player.core.ads.ScheduledAdItem
import com.bitmovin.player.core.a.e_2 as PlayerProxy
import com.bitmovin.player.core.tracking.AdSession
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Plays queued ad breaks ad by ad and falls back to the ad buffet
 * when an ad fails before its playback started.
 */
internal class AdBreakPlayer(
    private val adRenderer: AdRenderer,
    internal val mainContent: AdController,
    private val adEventListener: AdEventListener,
    private val playerProxy: PlayerProxy,
    private val adEventConsumer: AdSession,
    internal val playerCallbackAdapter: (Any?) -> Any?,
    scopeProvider: ScopeProvider,
) : AdPlayer {
    /**
     * Holds the current drain coroutine; isActive reads it, and a new drain is launched only when
     * this one is no longer active.
     */
    private var job: Job? = null
    private val scope: CoroutineScope = scopeProvider.createScope(null)
    /**
     * playAd adds to the front and the drain removes from the front, so the most recently
     * requested item is played next.
     */
    internal val queue = ArrayDeque<ScheduledAdItem>()

    // render the ad break, suspending until all of its ads were rendered.
    suspend fun playAdBreak(
        adItem: ScheduledAdItem,
        adBreak: BitmovinAdBreak,
    ) {
        val adInEffect = adItem.adItem
        adEventListener.onAdStarted(adBreak, adInEffect)
        for (ad in adBreak.ads) {
            playWithFallback(adItem, ad as AdItem2, adBreak.adBuffet)
        }
        // Reached after every ad of the break has returned, whether it succeeded, errored or had
        // no fallback left.
        adEventListener.onSkip()
    }

    /**
     * Returns null in two cases: loading ended terminally, which emits an error, or the loaded
     * break has no ads, which emits nothing.
     */
    suspend fun findPlayableAdBreak(adItem: ScheduledAdItem): BitmovinAdBreak? {
        val adBreak = AdBreakLookup.awaitAdBreak(adItem) as AdBreak?

        if (adBreak == null) {
            val error =
                SourceEvent.Error(
                    SourceErrorCode.General,
                    "Cannot play ad: Ad break not loaded",
                    null,
                )
            adEventListener.onError(error)
            return null
        }

        return adBreak.takeUnless { it.ads.isEmpty() } as BitmovinAdBreak?
    }

    /**
     * The flow re-checks the queue on every pass, so items that playAd adds while a break is
     * playing are drained by this same run instead of a new coroutine.
     */
    internal suspend fun handlePendingItems() {
        var lastItem: ScheduledAdItem? = null
        // Pauses the main content before the first break it plays, asks the break callback, plays the break.
        val breakCollector = PlayerStateCollector(this, Ref.ObjectRef())
        flow {
            while (queue.isNotEmpty()) {
                emit(queue.removeFirst())
            }
        }.collect { item ->
            lastItem = item
            val adBreak = findPlayableAdBreak(item)
            if (adBreak != null) {
                breakCollector.emit(item to adBreak)
            }
        }
        // Only the last dequeued item, playable or not, gets the listener. If nothing was
        // dequeued, only play() runs.
        val item = lastItem
        if (item != null) {
            mainContent.addListener(item)
            playerProxy.C()
        }
        mainContent.play()
    }

    /**
     * Success ends quietly and PlayedUntilError reports its error without trying a fallback; only
     * FailedBeforePlayback draws from the buffet. For example, ad A fails before playback, the
     * buffet gives B, B fails too, and the buffet returns null: B's error is reported.
     */
    suspend fun playWithFallback(
        adItem: ScheduledAdItem,
        ad: AdItem2,
        adBuffet: Resolver,
    ) {
        var currentAd = ad
        var playResult = playAdItem(adItem, currentAd)

        while (true) {
            when (playResult) {
                is PlaybackResult.Success -> return
                is PlaybackResult.PlayedUntilError -> {
                    adEventListener.onError(playResult.error)
                    return
                }
                is PlaybackResult.FailedBeforePlayback -> {
                    // A null from the buffet leaves the loop with playResult still holding the
                    // last failed attempt.
                    val fallbackAd = adBuffet.resolve() ?: break
                    adEventListener.onClickThrough(
                        "Unable to play back ad: Falling back to ad from ad buffet",
                    )
                    fallbackAd.toString()
                    currentAd = fallbackAd as AdItem2
                    playResult = playAdItem(adItem, currentAd)
                }
            }
        }
        // Only the FailedBeforePlayback branch leaves the loop through break, so this cast matches
        // how the loop was exited.
        adEventListener.onError((playResult as PlaybackResult.FailedBeforePlayback).error)
    }

    /**
     * The ad is set on the item and the session only while it renders, and both are cleared before
     * the renderer's result is returned.
     */
    suspend fun playAdItem(currentAdItem: ScheduledAdItem, currentAd: AdItem2): PlaybackResult {
        currentAdItem.ad = currentAd
        adEventConsumer.setLinearAd(currentAd)
        // suspends until the renderer reports the result of the ad
        val result =
            suspendCoroutine<PlaybackResult> { continuation ->
                adRenderer.scheduleAdBreak(currentAd) { playbackResult ->
                    continuation.resume(playbackResult)
                }
            }

        currentAdItem.ad = null
        adEventConsumer.clearLinearAd(currentAd)
        return result
    }

    /**
     * Only the renderer is stopped; the queue and the drain job are left as they are.
     */
    override fun stop() {
        adRenderer.stop()
    }

    override fun playAd(adItem: ScheduledAdItem) {
        queue.addFirst(adItem)
        // A running drain picks up the new item by itself; otherwise a fresh drain is launched.
        if (!isActive()) {
            job =
                scope.launch {
                    handlePendingItems()
                }
        }
    }

    override fun isActive(): Boolean {
        // No drain was ever launched when job is null.
        return job?.isActive ?: false
    }

    override fun pause() {
        adRenderer.pause()
    }

    override fun play() {
        adRenderer.play()
    }

    override fun release() {
        adRenderer.dispose()
        queue.clear()
        // After cancel, a later playAd still queues its item, but the coroutine launched on this
        // scope is already cancelled.
        scope.cancel()
    }
}
