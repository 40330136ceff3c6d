/*
 * Answers time-shift queries for the local player from the live window stored for the source id
 * held in playbackSuppressed. The live edge is computed as the wall clock, or elapsed realtime
 * plus the window's epoch offset, minus the primary source's offset and the window start. The
 * target latency is the player position minus that value. lastSeekTime records sourceOffset each
 * time a live window is stored, and getMaxTimeShift corrects by its difference from the current
 * offset. dispose cancels the scope running that collection.
 */
package com.bitmovin.player.core.livesync

import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.exoplayer.PlayerEngine
import com.bitmovin.player.core.playback.SourceProvider
import com.bitmovin.player.core.sources.TimeProvider
import com.bitmovin.player.core.sources.TimeUnits.millisToSeconds
import com.bitmovin.player.core.sources.TimeUnits.secondsToMillis
import com.bitmovin.player.core.store.PlayerStore2
import com.bitmovin.player.core.store.SourceState
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

/**
 * Provides the ability to query the local player for time-shift-related information.
 */
internal class TimeShiftProvider(
    @JvmField internal val store: PlayerStore2,
    private val exoPlayer: PlayerEngine,
    @JvmField internal val timeProvider: TimeProvider,
    scopeProvider: ScopeProvider,
    private val playerConfig: PlayerConfig,
    private val sourceProvider: SourceProvider,
) : LiveTimelineSource {
    /**
     * Null until the first live window is stored; afterwards it holds the source offset seen at
     * that moment.
     */
    @JvmField internal var lastSeekTime: Double? = null

    private val scope = scopeProvider.createScope(null)

    init {
        scope.launch {
            // The source id is read once when the collector starts, so later changes to
            // playbackSuppressed do not switch which source's flow is watched.
            store.selectState(store.playbackState.playbackSuppressed.value, SourceState::class).sourceError.flow
                .filterIsInstance<LiveWindowInformation>()
                .collect { lastSeekTime = sourceOffset }
        }
    }

    override fun getLiveEdgeTime(): Double {
        val sourceState: LiveWindowInformation = getCurrentSourceState()
            ?: // No live window for the current source
            return 0.0

        return millisToSeconds(computePlaybackTime(sourceState))
    }

    override fun getMaxTimeShift(): Double {
        if (!playerConfig.playbackConfig.isTimeShiftEnabled) {
            // Time shift is disabled
            return 0.0
        }

        val sourceState: LiveWindowInformation = getCurrentSourceState()
            ?: // No live window for the current source
            return 0.0

        val lastSeekTimeSnapshot = lastSeekTime
        val currentSourceOffset = (sourceOffset)
        // Without both values the correction is 0.0.
        val seekTimeDiff = if ((lastSeekTimeSnapshot != null && currentSourceOffset != null)) {
            lastSeekTimeSnapshot - currentSourceOffset
        } else {
            0.0
        }

        // Example: a suggested live edge of 30000 ms and a seekTimeDiff of 2.0 give -(30.0 + 2.0)
        // = -32.0.
        val maxTimeShift = -(millisToSeconds(sourceState.suggestedLiveEdgeInWindow) + seekTimeDiff)
        // Any value above the primary source's minTimeShiftBufferDepth is reported as 0.0; e.g.
        // -32.0 against a depth of -40.0 yields 0.0, while -50.0 is returned unchanged.
        return if (maxTimeShift > sourceProvider.primarySource.liveConfig.minTimeShiftBufferDepth) {
            0.0
        } else {
            maxTimeShift
        }
    }

    override fun getTargetLatency(): Double {
        val sourceState: LiveWindowInformation = getCurrentSourceState()
            ?: // No live window for the current source
            return 0.0

        val positionMillis = exoPlayer.currentPositionMs
        val timeline = computePlaybackTime(sourceState)
        // Positive when the player position is ahead of the computed live-edge time; both are in
        // milliseconds before conversion.
        return millisToSeconds(positionMillis - timeline)
    }

    override fun dispose() {
        scope.cancel()
    }

    private fun computePlaybackTime(sourceInfo: LiveWindowInformation): Long {
        // A source offset is required here; without one the stored suggested live edge is returned
        // directly.
        return sourceOffset?.let { secondsToMillis(it) }?.let { sourceOffset ->
            // Moves the current time into the window's timeline by removing the source offset
            // and the window start time.
           (sourceInfo.elapsedRealTimeEpochOffset?.let {
               // With an epoch offset, elapsed realtime is mapped to wall-clock milliseconds; e.g.
               // a clock of 100000, an offset of 10 s (10000) and a window start of 80000 give
               // 100000 - 10000 - 80000 = 10000.
               it + timeProvider.elapsedRealtime()
           } ?: timeProvider.currentTime) - sourceOffset - sourceInfo.windowStartTime
        }
            ?: // Without a source offset, fall back to the suggested live edge
            sourceInfo.suggestedLiveEdgeInWindow
    }

    private fun getCurrentSourceState(): LiveWindowInformation? {
        val sourceId = store.playbackState.playbackSuppressed.value
        return store.selectState(sourceId, SourceState::class).sourceError.value as? LiveWindowInformation
    }

    /**
     * Read from the store on every access, so two reads within one call can return different
     * values.
     */
    val sourceOffset: Double?
        get() = store.selectState(sourceProvider.primarySource.id, SourceState::class).pendingActionState.value
}
