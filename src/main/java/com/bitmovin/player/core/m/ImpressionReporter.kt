/*
 * Sends a single impression request for a player, built from the license key and config values.
 * Five adapter instances are registered for player events at construction and removed on dispose.
 * The internal handler methods take a PlayerEvent and decide whether to send, based on the store's
 * playback or connection state. The AtomicBoolean impressionSent lets at most one trySend through
 * until onPlaybackStateChanged clears it. Each send runs in a coroutine of the owned scope, which
 * dispose cancels.
 */
package com.bitmovin.player.core.m

import android.content.SharedPreferences
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.playback.ResourceLoader as HttpService
import com.bitmovin.player.core.playback.LicenseKeyHolder
import com.bitmovin.player.core.playback.PlayerConfigService
import com.bitmovin.player.core.store.PlayerStore2 as PlayerStore
import com.bitmovin.player.core.impression.ImpressionCallData
import player.analytics.events.ImpressionSender
import com.bitmovin.player.core.state2.PlayerState2 as PlaybackState
import com.bitmovin.player.core.state2.PlaybackStates
import com.bitmovin.player.core.ads.AdPlaybackUtils as ConnectionStates
import com.bitmovin.player.core.sources.TimeProvider
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

internal class ImpressionReporter(scopeProvider: ScopeProvider,
                                  private val store: PlayerStore,
                                  internal val eventEmitter: PlayerEventEmitter,
                                  private val licenseKeyHolder: LicenseKeyHolder,
                                  private val configService: PlayerConfigService,
                                  internal val sharedPreferences: SharedPreferences,
                                  internal val httpService: HttpService,
                                  internal val timeProvider: TimeProvider) : ImpressionLoggerApi {
    private val scope = scopeProvider.createScope(null)
    /**
     * compareAndSet in trySend makes it a once-only gate even when handlers race. Only
     * onPlaybackStateChanged clears it.
     */
    internal val impressionSent = AtomicBoolean()
    /**
     * Set last in dispose. Every handler checks it first, so an event delivered after dispose does
     * nothing.
     */
    internal var isDisposed = false

    // The listener classes of player/analytics/events, one instance each so that off removes it.
    private val playingListener = player.analytics.events.AnalyticsPlayingAdapter(this)
    private val castStoppedListener = player.analytics.events.AnalyticsCastStoppedAdapter(this)
    private val adStartedListener = player.analytics.events.AnalyticsAdStartedAdapter(this)
    private val playbackFinishedListener = player.analytics.events.AnalyticsPlaybackFinishedAdapter(this)
    private val playlistTransitionListener = player.analytics.events.AnalyticsPlaylistTransitionAdapter(this)

    init {
        impressionSent.set(false)
        addListeners()
    }

    private fun addListeners() {
        eventEmitter.addClassListener(PlayerEvent.Playing::class, playingListener)
        eventEmitter.addClassListener(PlayerEvent.CastStopped::class, castStoppedListener)
        eventEmitter.addClassListener(PlayerEvent.AdStarted::class, adStartedListener)
        eventEmitter.addClassListener(PlayerEvent.PlaybackFinished::class, playbackFinishedListener)
        eventEmitter.addClassListener(PlayerEvent.PlaylistTransition::class, playlistTransitionListener)
    }

    private fun removeListeners() {
        eventEmitter.removeClassListener(PlayerEvent.Playing::class, playingListener)
        eventEmitter.removeClassListener(PlayerEvent.CastStopped::class, castStoppedListener)
        eventEmitter.removeClassListener(PlayerEvent.AdStarted::class, adStartedListener)
        eventEmitter.removeClassListener(PlayerEvent.PlaybackFinished::class, playbackFinishedListener)
        eventEmitter.removeClassListener(PlayerEvent.PlaylistTransition::class, playlistTransitionListener)
    }

    override fun dispose() {
        scope.cancel()
        removeListeners()
        isDisposed = true
    }

    // Sends the impression only once until the flag is reset
    fun trySend() {
        // The flag is set before send runs. If send then returns early because there is no license
        // key, the flag stays set, and later trySend calls do nothing until a reset.
        if (!impressionSent.compareAndSet(false, true)) return
        send(null, false)
    }

    fun send(timestamp: Long?, test: Boolean) {
        configService.reset()
        // The ad player's config carries no key (VideoAdPlayerFactory2): it has no impression to send.
        val key = licenseKeyHolder.licenseKey ?: return

        // The platform field joins platform and frameworkName with a colon: platform X with
        // framework Y gives "X:Y", and X with a null framework gives just "X".
        val data = ImpressionCallData(
            /* playerVersion = */ "3.82.0",
            /* domain = */ configService.packageName,
            /* key = */ key,
            /* timestamp = */ timestamp,
            /* sdkVersion = */ configService.sdkVersion,
            /* platform = */ "${configService.platform}${configService.frameworkName?.let { ":$it" } ?: ""}",
            /* test = */ test,
        )

        // The request runs asynchronously in the owned scope, so send returns at once. A request
        // still running when dispose cancels the scope is cancelled with it.
        scope.launch {
            ImpressionSender(this@ImpressionReporter, data).send()
        }
    }

    internal fun onPlaybackStateChanged(event: PlayerEvent) {
        if (isDisposed) return
        // Clearing the flag first means each call that finds an active playback state sends a
        // fresh impression.
        impressionSent.set(false)

        if (PlaybackStates.isActive(store.playbackState.playback.value)) {
            trySend()
        }
    }

    internal fun retryIfStalledOrPlaying(event: PlayerEvent) {
        if (isDisposed) return

        // Unlike onPlaybackStateChanged, this leaves the flag alone. It only sends if no
        // impression has gone out since the last reset, and only while the store is Stalled or
        // Playing.
        val retryConditions = listOf(PlaybackState.Stalled, PlaybackState.Playing)
        if (store.playbackState.playback.value in retryConditions) {
            trySend()
        }
    }

    internal fun retryIfDisconnected(event: PlayerEvent) {
        if (isDisposed) return

        // Sends only when the store's connection state is not connected, and again only if the
        // flag is still clear.
        if (!ConnectionStates.isConnected(store.getState().connectionState.value)) {
            trySend()
        }
    }

}
