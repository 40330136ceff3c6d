package com.bitmovin.player.core.ads3

import com.bitmovin.player.core.tracking.AdEvent
import com.bitmovin.player.core.tracking.AdPhase
import com.bitmovin.player.core.tracking.BackPressedAction as AdTrackingEvent
import com.bitmovin.player.core.tracking.PlaybackOffset
import kotlinx.coroutines.launch

/**
 * The tracker's handling of one ad event (kind 0 of the merged collector app.bridge3.EventDispatchCollector,
 * written here with the names the tracker's classes have): the tracking pixels of the event's ad that
 * belong to the event are each sent in their own coroutine on the tracker's scope.
 */
internal fun AdTracker.dispatchTracking(event: AdEvent) {
    val trackingEvents: Iterable<AdTrackingEvent>? = when (event) {
        is AdEvent.PausedEvent -> pixelsOf<AdTrackingEvent.Pause>(event)
        is AdEvent.ResumedEvent -> pixelsOf<AdTrackingEvent.Resume>(event)
        is AdEvent.SkippedEvent -> pixelsOf<AdTrackingEvent.Skip>(event)
        is AdEvent.StartedEvent -> {
            val viewability = pixelsOf<AdTrackingEvent.ViewableImpression>(event)
                .filter { it.viewable == event.viewable }
            // Launch order: impressions first, then the viewability pixels matching the event, then start.
            pixelsOf<AdTrackingEvent.Impression>(event) + (viewability + pixelsOf<AdTrackingEvent.Start>(event))
        }
        is AdEvent.ClickedEvent -> pixelsOf<AdTrackingEvent.Click>(event)
        is AdEvent.QuartileEvent -> when (event.quartile) {
            AdPhase.First -> pixelsOf<AdTrackingEvent.FirstQuartile>(event)
            AdPhase.Second -> pixelsOf<AdTrackingEvent.Midpoint>(event)
            AdPhase.Third -> pixelsOf<AdTrackingEvent.ThirdQuartile>(event)
            AdPhase.Completed -> pixelsOf<AdTrackingEvent.Complete>(event)
        }
        is AdEvent.VolumeChangedEvent -> {
            // No tracking event when the mute state did not change
            if (event.muted == event.previousMutedState) {
                null
            } else if (event.muted) {
                pixelsOf<AdTrackingEvent.Mute>(event)
            } else {
                pixelsOf<AdTrackingEvent.Unmute>(event)
            }
        }
        is AdEvent.ErrorEvent -> pixelsOf<AdTrackingEvent.Error>(event)
        is AdEvent.ProgressEvent -> pixelsOf<AdTrackingEvent.Progress>(event).filter { progressEvent ->
            val current = event.playbackTime
            val previous = event.lastPlaybackTime
            // Offsets are only checked while the position moves forward; a repeated or backward
            // position selects no progress events.
            if (previous == null || !(previous >= current)) {
                val duration = event.duration
                val previousRatio = if (previous != null) previous / duration else null
                val currentRatio = current / duration
                // Keep offsets that were passed between the previous and the current position
                when (val offset = progressEvent.offset) {
                    is PlaybackOffset.FractionOffset -> {
                        val position = offset.percentage
                        !(previousRatio != null && !(previousRatio < position) || !(position <= currentRatio))
                    }
                    is PlaybackOffset.TimeOffset -> {
                        val position = offset.seconds
                        !(previous != null && !(previous < position) || !(position <= current))
                    }
                    else -> false
                }
            } else {
                false
            }
        }
        else -> null
    }
    // Null means nothing to track, as for a loaded event or an unchanged mute state.
    if (trackingEvents != null) {
        for (trackingEvent in trackingEvents) {
            // Each tracking event runs in its own coroutine, so dispatching returns without waiting.
            scope.launch(block = AdTrackingEventJob(trackingEvent, event, this, null))
        }
    }
}

/** The tracking pixels of the event's ad of the given kind, in the ad's order. */
@Suppress("UNCHECKED_CAST")
private inline fun <reified T : AdTrackingEvent> pixelsOf(event: AdEvent): List<T> =
    CollectionFilters.filterByType(event, T::class) as List<T>
