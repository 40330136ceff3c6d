/*
 * Listens to the player engine's timeline changes and stores a window description for one source
 * in the source store. On each change it finds the source's timeline window and converts it with
 * LiveWindowMapper. If a window was already stored, it rebuilds the new window so that the stored
 * session start times are kept. Conversion failures are emitted as general source errors instead
 * of being thrown, and dispose detaches the listener registered in init.
 */
package com.bitmovin.player.core.livesync

import com.bitmovin.media3.common.Player
import com.bitmovin.media3.common.Timeline
import com.bitmovin.player.api.deficiency.SourceErrorCode
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.base.internal.Disposable
import com.bitmovin.player.core.events.EventEmitterContract
import com.bitmovin.player.core.exoplayer.PlayerEngine
import com.bitmovin.player.core.exoplayer.TimelineUtilsKt
import com.bitmovin.player.core.store.SourceAction
import com.bitmovin.player.core.store.SourceState
import com.bitmovin.player.core.store.SourceStore2

/**
 * Class that orchestrates the DVR window information in the store.
 *
 * @constructor Creates a new instance.
 * @param sourceId The id of the source to use to reference the instance in the store.
 * @param store [SourceStore2] where state will be stored.
 */
internal class DvrWindowListener(
    private val sourceId: String,
    private val store: SourceStore2,
    private val eventEmitter: EventEmitterContract,
    /** Exoplayer instance to attach the events from. */
    private val exoPlayer: PlayerEngine,
) : Disposable,
    Player.Listener {
    init {
        exoPlayer.addPlayerListener(this)
    }

    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        // The window stored by an earlier timeline change; on the first change for this source it
        // is null and the fresh window is stored as is.
        val windowInfo: WindowInformation? = store.selectState(sourceId, SourceState::class).sourceError.value
        // Only the lookup and the mapping are inside the try, so an exception from either becomes
        // a SourceEvent.Error and nothing is dispatched.
        val exoWindow = try {
            // Returning here leaves whatever window is already stored untouched.
            val timelineWindow = TimelineUtilsKt.findWindowForSource(timeline, sourceId) ?: return // no window for this source
            if (timelineWindow.i0) {
                // Windows with this flag set get no DVR window
                return
            }
            LiveWindowMapper.createLiveWindow(timelineWindow)
        } catch (e: Exception) {
            // Report processing errors as source errors
            eventEmitter.emit(
                SourceEvent.Error(
                    code = SourceErrorCode.General,
                    message = e.message ?: "Unable to process DVR window",
                ),
            )
            return
        }
        val updatedWindow = if (windowInfo != null) {
            // Session start times come from the stored window, so they stay fixed across later
            // timeline updates.
            val sessionStartTime = windowInfo.sessionStartTime
            val localSessionStartTime = windowInfo.localSessionStartTime
            val areStartTimesSynthesized = exoWindow.areStartTimesSynthesized
            // When start times are synthesized, the new window start is moved from the fresh local
            // session start onto the stored session start; e.g. stored session start 1000, fresh
            // window start 5000 and fresh local session start 4000 give 1000 + 5000 - 4000 = 2000.
            val windowStartTime = if (areStartTimesSynthesized) {
                sessionStartTime + exoWindow.windowStartTime - exoWindow.localSessionStartTime
            } else {
                exoWindow.windowStartTime
            }
            val durationMicros = exoWindow.duration
            val elapsedRealtimeEpochOffset: Long? = exoWindow.elapsedRealTimeEpochOffset
            // The rebuilt object keeps the subtype of the fresh window; the live variant also
            // carries over its suggested live edge and start position.
            when (exoWindow) {
                is VodWindowInformation -> VodWindowInformation(
                    windowStartTime,
                    sessionStartTime,
                    localSessionStartTime,
                    areStartTimesSynthesized,
                    durationMicros,
                    elapsedRealtimeEpochOffset,
                )

                is LiveWindowInformation -> LiveWindowInformation(
                    windowStartTime,
                    sessionStartTime,
                    localSessionStartTime,
                    areStartTimesSynthesized,
                    durationMicros,
                    elapsedRealtimeEpochOffset,
                    exoWindow.suggestedLiveEdgeInWindow,
                    exoWindow.startPositionInWindow,
                )
            }
        } else {
            exoWindow
        }

        // Dispatched on every change that reaches this point, even when the window is identical to
        // the stored one.
        store.dispatch(
            SourceAction.SetWindowInformation(sourceId, updatedWindow),
        )
    }

    override fun dispose() = exoPlayer.removePlayerListener(this)
}
