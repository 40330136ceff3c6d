/*
 * Turns a requested seek into a TimeShift playhead transition dispatched to the store. It combines
 * the active source's live window information with the live timeline's edge and maximum shift,
 * converting between seconds and milliseconds, and adds the session start for non-HLS sources.
 */
package com.bitmovin.player.core.playback

import com.bitmovin.player.api.SeekMode
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.core.livesync.LiveTimeline
import com.bitmovin.player.core.livesync.LiveWindowInformation
import com.bitmovin.player.core.state2.PlaybackTransition
import com.bitmovin.player.core.state2.Visibility
import com.bitmovin.player.core.store.PlaybackAction
import com.bitmovin.player.core.store.PlayerStore2
import com.bitmovin.player.core.store.SourceState
import com.bitmovin.player.core.sources.TimeUnits.millisToSeconds
import com.bitmovin.player.core.sources.TimeUnits.secondsToMillis

internal class SeekController(
    private val store: PlayerStore2,
    private val sourceProvider: SourceProvider,
    private val timeService: LiveTimeline,
) : TimeShiftService {
    override fun seekTo(seekTime: Double, isPublic: Boolean, mode: SeekMode?) {
        val activeSourceId = store.playbackState.playbackSuppressed.value
        val sourceState = store.selectState(activeSourceId, SourceState::class)
        // Without live window information the seek is dropped silently and no action is
        // dispatched.
        val info = sourceState.sourceError.value as? LiveWindowInformation ?: return
        val liveEdgeTime = timeService.liveEdgeTime
        val windowStartTime = info.windowStartTime

        // A positive seek time is made relative to the current live edge.
        var relativeSeekTime = seekTime
        if (relativeSeekTime > 0.0) {
            // Only positive values are shifted, while zero or negative ones are used as given;
            // e.g. seekTime 20, liveEdgeTime 10 s and windowStartTime 5000 ms give 20 - 15 = 5.
            relativeSeekTime -= millisToSeconds(secondsToMillis(liveEdgeTime) + windowStartTime)
        }
        // Do not exceed the maximum time shift
        val maxTimeShift = timeService.maxTimeShift
        // Values below maxTimeShift are raised to it; e.g. with maxTimeShift -60, a relative time
        // of -90 becomes -60.
        val clampedSeekTime = if (relativeSeekTime < maxTimeShift) maxTimeShift else relativeSeekTime

        val sessionStartTime = info.sessionStartTime
        // Example: windowStartTime 5000 ms, sessionStartTime 2000 ms, liveEdgeTime 10 s and
        // clamped time -5 give 13 - 5 = 8 seconds.
        val windowSeekTime =
            millisToSeconds(windowStartTime - sessionStartTime + secondsToMillis(liveEdgeTime)) + clampedSeekTime

        // For sources other than HLS the session start time is added to the target time.
        val sourceType = sourceProvider.primarySource.config.type
        val targetTime = if (sourceType != SourceType.Hls) {
            windowSeekTime + millisToSeconds(sessionStartTime)
        } else {
            windowSeekTime
        }

        store.dispatch(
            PlaybackAction.SetPlayheadMode(
                PlaybackTransition.TimeShift(
                    store.playbackState.playbackTime.value,
                    targetTime,
                    if (isPublic) Visibility.Public else Visibility.Internal,
                    mode,
                ),
            ),
        )
    }
}
