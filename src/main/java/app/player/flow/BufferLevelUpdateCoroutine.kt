/*
 * Finds the current timeline window for the holder's source and gathers position and period timing
 * into an ExoPlayerInfo. It then computes buffer levels by running BufferWindowFetcher on the
 * holder's dispatcher. The resulting forward and backward levels are dispatched to the store as
 * the source's video and audio ranges. For a multi-period window it also sends two warnings
 * through the source event emitter, guarded by the holder's isStarted flag.
 */
package app.player.flow

import com.bitmovin.media3.common.Timeline
import com.bitmovin.media3.exoplayer.dash.manifest.DashManifest
import com.bitmovin.player.api.deficiency.SourceWarningCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.core.exoplayer.TimelineUtilsKt as o_2
import com.bitmovin.player.core.buffer.SourceBufferCollector as l
import com.bitmovin.player.core.store.SourceAction
import kotlinx.coroutines.withContext
import com.bitmovin.media3.common.C

internal class BufferLevelUpdateCoroutine(private val sourceHolder: l) {
    suspend fun run() {

        sourceHolder.run {
            // The value is cast to String, so a value of any other type throws ClassCastException
            // before any timeline work is done.
            val playerState = store.playbackState.playbackSuppressed.value as String
            val timeline = exoPlayer.currentTimeline
            val window = o_2.findWindowForSource(timeline, sourceId)

            val playheadTimeMs: Long
            val periodTimeMs: Long
            // When findWindowForSource returns null, both times fall back to zero, and the ?.
            // calls below make isMultiPeriod and canSplitDemuxableMediaTypes false.
            if (window != null) {
                val period = timeline.g(window.l0, Timeline.Period(), false)
                // An unset time counts as zero
                playheadTimeMs = window.c0.takeUnless { it == C.TIME_UNSET } ?: 0L
                periodTimeMs = period.g()
            } else {
                playheadTimeMs = 0L
                periodTimeMs = 0L
            }
            // A null window gives null != null, which is false. A window whose two fields hold
            // different values gives true.
            val isMultiPeriod = window?.l0 != window?.m0
            // The engine's buffered position: ExoPlayerImpl reads it (its action 4) in getCurrentPosition.
            val jointLevel = exoPlayer.currentPosition
            val canSplitDemuxableMediaTypes = window?.Y is DashManifest && window?.c() == true
            val bufferLevels = com.bitmovin.player.core.buffer.ExoPlayerInfo(
                jointLevel,
                playheadTimeMs,
                periodTimeMs,
                isMultiPeriod,
                canSplitDemuxableMediaTypes,
            )

            // The fetch runs on the holder's dispatcher. This coroutine resumes with its result
            // before either range is dispatched.
            val bufferWindowResult = withContext(
                sourceHolder.dispatcher,
                BufferWindowFetcher(sourceHolder, playerState, bufferLevels, null),
            )

            store.dispatch(SourceAction.SetBufferedVideoRange(sourceId, bufferWindowResult.forwardLevel))
            store.dispatch(SourceAction.SetBufferedAudioRange(sourceId, bufferWindowResult.backwardLevel))

            // h (isStarted) is set before the warnings go out, so each holder emits the pair only once, the
            // first time bufferLevels.isMultiPeriod is true.
            if (bufferLevels.isMultiPeriod && !isStarted) {
                isStarted = true
                val code = SourceWarningCode.General
                sourceEventEmitter.W(
                    SourceEvent.Warning(
                        code,
                        "Separate Audio & Video forward buffer levels currently aren't supported for multi-period streams. Falling back to joint Audio & Video buffer level."
                    )
                )
                sourceEventEmitter.W(
                    SourceEvent.Warning(
                        code,
                        "Reading backward buffer levels is currently not supported for multi-period streams."
                    )
                )
            }
        }
    }
}
