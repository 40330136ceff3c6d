package com.bitmovin.player.core.livesync

import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.core.exoplayer.PlayerEngine
import com.bitmovin.player.core.playback.SourceProvider
import com.bitmovin.player.core.sources.TimeUnits.millisToSeconds
import com.bitmovin.player.core.state2.PlaybackTransition
import com.bitmovin.player.core.store.PlayerStore2
import com.bitmovin.player.core.store.SourceState

/**
 * Provides required information about local ExoPlayer(s) to be able to compute the local current time.
 */
internal class ExoPlaybackTimeProvider(
    private val store: PlayerStore2,
    private val sourceProvider: SourceProvider,
    private val exoPlayer: PlayerEngine,
) : PlaybackTimeline {

    /**
     * The window start time minus the session start time and the window time resolved at position 0.
     */
    override fun getLiveLatency(): Double =
        getSourceWithType()?.let { (sourceInfo, sourceType) ->
            val originalLatency = sourceInfo.windowStartTime - sourceInfo.sessionStartTime -
                WindowTimeUtils.resolveWindowTime(sourceInfo, 0L, sourceType)

            millisToSeconds(originalLatency)
        }
            ?: // If there is no live source, return 0
            0.0

    /**
     * Same as liveLatency without subtracting the session start time; both are converted from
     * micros to seconds.
     */
    override fun getTimeShiftOffset(): Double =
        getSourceWithType()?.let { (sourceInfo, sourceType) ->
            val timeShiftOffset = sourceInfo.windowStartTime - WindowTimeUtils.resolveWindowTime(sourceInfo, 0L, sourceType)

            millisToSeconds(timeShiftOffset)
        }
            ?: // If there is no live source, return 0
            0.0

    /**
     * Returns the live window information of the source that powers ExoPlayer, alongside its source type.
     */
    private fun getSourceWithType(): Pair<LiveWindowInformation, SourceType>? {
        // Always use the `secondarySource`
        val source = sourceProvider.secondarySource ?: return null
        // Only live window information counts, so VOD windows give 0 for both offsets.
        val info = store.selectState(source.id, SourceState::class).sourceError.value as? LiveWindowInformation
        return when {
            info != null -> {
                info to source.config.type
            }

            else -> {
                null
            }
        }
    }

    /**
     * During a seek or time shift the store's target is returned, so callers see the requested
     * time rather than the player position.
     */
    override fun getCurrentTime(): Double {
            // 0 when there is no secondary source.
            val activeSource = sourceProvider.secondarySource ?: return 0.0

            // If a time-shift / seek is ongoing, then we return the target coming from the store
            // instead of relying on the "player current time"
            return when (val transition = store.playbackState.playheadMode.value) {
                is PlaybackTransition.Seek -> {
                    // A seek targeting another source yields 0
                    if (transition.to.sourceId != activeSource.id) {
                        0.0
                    } else {
                        transition.to.position
                    }
                }
                is PlaybackTransition.TimeShift -> {
                    transition.to
                }

                is PlaybackTransition.Playback -> {
                    // Map the player position into the window's timeline
                    val sourceInfo = store.selectState(activeSource.id, SourceState::class).sourceError.value
                        ?: // If we don't have window information, just return 0
                        return 0.0

                    // VOD positions are offset by the window start relative to the session start;
                    // live windows resolve the position by source type.
                    val position = exoPlayer.currentPositionMs
                    millisToSeconds(
                        if (sourceInfo is VodWindowInformation) {
                            sourceInfo.windowStartTime - sourceInfo.sessionStartTime + position
                        } else {
                            WindowTimeUtils.resolveWindowTime(sourceInfo, position, activeSource.config.type)
                        }
                        )
                }
                // PlaybackTransition is a Java class: the three kinds above are all it has.
                else -> throw NoWhenBranchMatchedException()
            }
        }

    /**
     * Holds no listeners or jobs, so there is nothing to release.
     */
    override fun dispose() {
    }
}
