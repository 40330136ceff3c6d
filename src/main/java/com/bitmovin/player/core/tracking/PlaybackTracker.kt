/*
 * Turns player and source events into ad events for the current ad and publishes them through
 * eventConsumer. Each handler is a field created once, registered on the player in init and
 * removed in dispose using the same instances, so publishing continues until dispose is called.
 * Every handler first resolves the current source as an Ad2 and drops the event when there is
 * none. hasStarted, lastPlaybackTime and reachedQuartiles are shared with the holder handler
 * classes, which receive this tracker and call trackQuartiles to emit progress and quartile
 * events.
 */
package com.bitmovin.player.core.tracking

import com.bitmovin.media3.datasource.HttpDataSource
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.ad.Ad2
import com.bitmovin.player.core.a.e_2 as PlayerProxy
import com.bitmovin.player.core.di2.AdEventPublishRef
import com.bitmovin.player.core.di2.SourceGetterFunction
import com.bitmovin.player.core.di2.Supplier
import com.bitmovin.vastclient.internal.deficiency.VastError
import player.holder.PlaybackFinishedHandler as HolderPlaybackFinishedHandler
import player.holder.SourceLoadedHandler as HolderSourceLoadedHandler
import player.holder.TimeChangedHandler as HolderTimeChangedHandler

internal class PlaybackTracker(
    internal val player: PlayerProxy,
    private val sourceProvider: SourceGetterFunction,
    private val isAutoStart: Supplier,
    private val eventConsumer: AdEventPublishRef,
) : Disposable {
    /**
     * While false, the next Playing with an ad present is published as StartedEvent instead of
     * ResumedEvent.
     */
    internal var hasStarted: Boolean = false
    /**
     * Stays null until trackQuartiles first runs with an ad and a positive duration; it is sent as
     * the previous time in each ProgressEvent.
     */
    internal var lastPlaybackTime: Double? = null
    /**
     * Holds one flag per phase, all starting false. trackQuartiles sets a flag true when progress
     * reaches that phase's fraction, so each crossing publishes one QuartileEvent.
     */
    internal val reachedQuartiles: MutableMap<AdPhase, Boolean> = mutableMapOf(
        AdPhase.First to false,
        AdPhase.Second to false,
        AdPhase.Third to false,
        AdPhase.Completed to false,
    )

    private val pausedHandler: (PlayerEvent.Paused) -> Unit = {
        getCurrentSource()?.let { ad ->
            eventConsumer(AdEvent.PausedEvent(ad))
        }
    }
    private val readyHandler: (PlayerEvent.Ready) -> Unit = {
        getCurrentSource()?.let { ad ->
            eventConsumer(AdEvent.LoadedEvent(ad))
        }
    }
    private val playingHandler: (PlayerEvent.Playing) -> Unit = {
        getCurrentSource()?.let { ad ->
            val event = if (hasStarted) {
                AdEvent.ResumedEvent(ad)
            } else {
                // isAutoStart is read at the moment of the first Playing, not when the tracker is
                // built.
                AdEvent.StartedEvent(ad, isAutoStart())
            }
            // Set before publishing, so a later Playing, for example after a pause, is reported as
            // ResumedEvent.
            hasStarted = true
            eventConsumer(event)
        }
    }
    // The listener classes of player/holder: the end tracks the quartiles at the full duration, a loaded
    // source resets the started flag, the last time and the reached quartiles, time changes track the quartiles.
    private val playbackFinishedHandler: (PlayerEvent.PlaybackFinished) -> Unit = HolderPlaybackFinishedHandler(this)
    private val timeChangedHandler: (PlayerEvent.TimeChanged) -> Unit = HolderTimeChangedHandler(this)
    private val sourceLoadedHandler: (SourceEvent.Loaded) -> Unit = HolderSourceLoadedHandler(this)
    private val playerErrorHandler: (PlayerEvent.Error) -> Unit = {
        getCurrentSource()?.let { ad ->
            eventConsumer(
                AdEvent.ErrorEvent(
                    ad,
                    // Error codes are matched by their declaration order in PlayerErrorCode
                    when (it.code.ordinal) {
                        // Codes with an ordinal above 8 make this handler throw, and no ad event
                        // is published.
                        0, 1, 2, 3, 4, 5, 6 -> VastError.GeneralLinearError
                        7, 8 -> VastError.UnsupportedMediaFileLinearError
                        else -> throw NoWhenBranchMatchedException()
                    },
                ),
            )
        }
    }
    private val sourceErrorHandler: (SourceEvent.Error) -> Unit = {
        getCurrentSource()?.let { ad ->
            eventConsumer(
                AdEvent.ErrorEvent(
                    ad,
                    // Error codes are matched by their declaration order in SourceErrorCode
                    when (it.code.ordinal) {
                        0, 1, 2, 5, 6, 7, 8, 9 -> VastError.GeneralLinearError
                        3 -> VastError.TimeoutLinearError
                        // For this ordinal, a 404 code is read from the event data only when that
                        // data is an InvalidResponseCodeException; any other data or response code
                        // falls back to a general error.
                        4 -> {
                            if ((it.data as? HttpDataSource.InvalidResponseCodeException)?.responseCode == 404) {
                                VastError.FileNotFoundLinearError
                            } else {
                                VastError.GeneralLinearError
                            }
                        }

                        else -> throw NoWhenBranchMatchedException()
                    },
                ),
            )
        }
    }

    init {
        player.on(pausedHandler)
        player.on(readyHandler)
        player.on(playingHandler)
        player.on(sourceLoadedHandler)
        player.on(playbackFinishedHandler)
        player.on(playerErrorHandler)
        player.on(sourceErrorHandler)
        player.on(timeChangedHandler)
    }

    /**
     * Passes the exact instances registered in init, because the handlers are stored fields rather
     * than new lambdas.
     */
    override fun dispose() {
        player.off(pausedHandler)
        player.off(readyHandler)
        player.off(playingHandler)
        player.off(sourceLoadedHandler)
        player.off(playbackFinishedHandler)
        player.off(playerErrorHandler)
        player.off(sourceErrorHandler)
        player.off(timeChangedHandler)
    }

    private fun getCurrentSource(): Ad2? {
        // The provider must return an Ad2 or null; any other source type makes the cast throw
        // ClassCastException.
        return sourceProvider() as Ad2?
    }

    internal fun trackQuartiles(currentTime: Double) {
        val ad = getCurrentSource() ?: return
        // With no ad, or with a duration of zero or less, nothing is published and
        // lastPlaybackTime keeps its old value.
        val duration = player.getDuration().takeIf { it > 0.0 } ?: return

        eventConsumer(AdEvent.ProgressEvent(ad, lastPlaybackTime, currentTime, duration))

        // For example, 15 s into a 30 s ad gives 0.5.
        val progress = currentTime / duration

        // Iterates in insertion order, so events for a single call come out as First, Second,
        // Third, then Completed.
        reachedQuartiles.forEach { (quartile, reached) ->
            val nextQuartileTime = when (quartile) {
                AdPhase.First -> 0.25
                AdPhase.Second -> 0.5
                AdPhase.Third -> 0.75
                AdPhase.Completed -> 1.0
            }

            // At progress 0.5, First and Second are marked and published if they were not already,
            // while Third and Completed stay false. A seek back to 0.1 clears First and Second, so
            // they fire again once they are passed a second time.
            if (progress < nextQuartileTime) {
                reachedQuartiles[quartile] = false
            } else if (reached != true) {
                reachedQuartiles[quartile] = true
                eventConsumer(AdEvent.QuartileEvent(ad, quartile))
            }
        }
        // Updated only after all events, so the next ProgressEvent spans from this time to the
        // next one.
        lastPlaybackTime = currentTime
    }
}
