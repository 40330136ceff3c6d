/*
 * Plays one ad at a time. scheduleAdBreak builds a source from the ad's media file URL, takes the
 * source type from its MIME type or infers it from the URL, registers event handlers and passes
 * the source to p. From then on events drive playback: the source's Loaded starts playback, each
 * Playing reports progress and marks the ad as started, an error releases the ad and reports a
 * failure, and stop skips only once the skip offset is reached. releaseAd clears currentAd, after
 * which play, pause, stop and error handling do nothing.
 */
package com.bitmovin.player.core.ads2

import com.bitmovin.player.api.deficiency.ErrorEvent
import com.bitmovin.player.api.deficiency.SourceErrorCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.core.ad.AdItem2
import com.bitmovin.player.core.a.e_2 as PlayerProxy
import com.bitmovin.player.core.playback.SourceFactory
import com.bitmovin.player.core.playback.SourceImpl
import com.bitmovin.player.core.store.PlayerStore2
import com.bitmovin.player.core.tracking.AdEvent
import com.bitmovin.player.core.tracking.AdSession

internal class AdPlayer(
    internal val player: PlayerProxy,
    adRenderer: AdEventTracker,
    private val store: PlayerStore2,
    private val adEventConsumer: AdSession,
) : AdRenderer {
    internal val adRenderer: AdEventListener = adRenderer
    /**
     * Set for each scheduled ad and cleared by releaseAd; play, pause, stop, onAdError and
     * reportProgress check it first.
     */
    private var currentAd: AdItem2? = null
    private var adSource: SourceImpl? = null
    internal var callback: (PlaybackResult) -> Unit = { }
    /**
     * Set by the first progress report, which comes from the first Playing event; onAdError uses
     * it to choose between the two failure results.
     */
    private var adStarted: Boolean = false

    override fun scheduleAdBreak(ad: AdItem2, callback: (PlaybackResult) -> Unit) {
        currentAd = ad
        // Reset for each ad, so a Playing event from an earlier ad cannot turn an early failure
        // into PlayedUntilError.
        adStarted = false
        this.callback = callback

        val adSource = ad.mediaFileUrl?.let { creativeUrl ->
            val sourceType = when (ad.data?.mimeType) {
                DASH_MIME -> SourceType.Dash
                HLS_MIME -> SourceType.Hls
                SMOOTH_MIME -> SourceType.Smooth
                PROGRESSIVE_3GPP, PROGRESSIVE_MP4, PROGRESSIVE_WEBM -> SourceType.Progressive
                else -> null
            }
            val sourceConfig = if (sourceType == null) {
                try {
                    SourceConfig.fromUrl(creativeUrl)
                } catch (e: IllegalArgumentException) {
                    // fallback to progressive if inference fails
                    SourceConfig(creativeUrl, SourceType.Progressive)
                }
            } else {
                SourceConfig(creativeUrl, sourceType)
            }

            SourceFactory.create(sourceConfig)
        }

        this.adSource = adSource

        // A null mediaFileUrl reports FailedBeforePlayback and returns before any handler is
        // registered.
        if (adSource == null) {
            callback(
                PlaybackResult.FailedBeforePlayback(
                    SourceEvent.Error(
                        SourceErrorCode.General,
                        "Unable to play back ad: Ad $ad could not be prepared for playback.",
                        null,
                    ),
                ),
            )
            return
        }

        // Registered before p hands the source on, so Loaded or Error events raised while the player
        // takes the source still reach these handlers.
        adSource.on(SourceEvent.Loaded::class, ::onSourceLoaded)
        adSource.on(SourceEvent.Error::class, ::onAdError)

        player.x.on(PlayerEvent.PlaybackFinished::class, ::onPlaybackFinished)

        player.x.on(PlayerEvent.Error::class, ::onAdError)

        player.x.on(PlayerEvent.Playing::class, ::onPlaying)

        player.p(adSource)
    }

    override fun play() {
        if (currentAd == null) {
            return
        }

        player.play()
    }

    override fun pause() {
        if (currentAd == null) {
            return
        }

        player.pause()
    }

    override fun stop() {
        val currentAd = currentAd ?: return
        val currentTimeWithinAd = player.getCurrentTime()

        // Elvis binds tighter than <. With skippableAfter 5.0, a time of 3.2 refuses the skip and
        // 5.0 allows it; a null offset is compared against infinity, so the skip is never allowed.
        if (currentTimeWithinAd < currentAd.skippableAfter ?: Double.POSITIVE_INFINITY) {
            adRenderer.onClickThrough("Unable to skip ad: Ad is not skippable.")
            return
        }

        adRenderer.onEnd()
        adEventConsumer.dispatchEvent(AdEvent.SkippedEvent(currentAd))
        // Handlers are removed and currentAd is cleared before unload and before the Success
        // callback runs.
        releaseAd()

        player.unload()

        callback(PlaybackResult.Success.INSTANCE)
    }

    override fun dispose() {
        releaseAd()
        player.unload()
    }

    private fun onSourceLoaded(event: SourceEvent.Loaded) {
        player.play()
    }

    private fun onPlaybackFinished(event: PlayerEvent.PlaybackFinished) {
        // the project's handler of this event (releaseAd, unload, AdFinished, then the result)
        ads.state.PlaybackFinishedAdapter(this)(event)
    }

    internal fun onPlaying(event: PlayerEvent.Playing) {
        reportProgress()
    }

    /**
     * An error after Playing gives PlayedUntilError and one while loading gives
     * FailedBeforePlayback; once the ad is released, later errors are ignored.
     */
    internal fun onAdError(event: ErrorEvent) {
        currentAd?.let {
            releaseAd()
            callback(
                if (adStarted) {
                    PlaybackResult.PlayedUntilError(event)
                } else {
                    PlaybackResult.FailedBeforePlayback(event)
                },
            )
        }
    }

    /**
     * Unregisters with the same bound references that were passed to on; adStarted and callback
     * keep their values.
     */
    internal fun releaseAd() {
        adSource?.off(::onSourceLoaded)
        adSource?.off(::onAdError)
        player.off(::onPlaybackFinished)
        player.off(::onAdError)
        player.off(::onPlaying)
        currentAd = null
        adSource = null
    }

    private fun reportProgress() {
        currentAd?.let { currentAd ->
            adStarted = true
            // The position comes from the store and the duration from the player; both are
            // reported with the ad's skip offset on every Playing event.
            val currentAdTime = store.playbackState.playbackTime.value
            val totalAdTime = player.getDuration()
            adRenderer.onAdBreakScheduled(currentAd, currentAdTime, totalAdTime, currentAd.skippableAfter)
        }
    }

    companion object Companion {
        private const val DASH_MIME = "application/dash+xml"
        private const val HLS_MIME = "application/x-mpegURL"
        private const val SMOOTH_MIME = "application/vnd.ms-sstr+xml"
        private const val PROGRESSIVE_3GPP = "video/3gpp"
        private const val PROGRESSIVE_MP4 = "video/mp4"
        private const val PROGRESSIVE_WEBM = "video/webm"
    }
}
