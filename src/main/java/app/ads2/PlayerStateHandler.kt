/*
 * Routes one store update to one of several observers, chosen by mode. Modes 0 to 2 apply a volume
 * and mute update to the advertising service, the current cast session or a q0_2 observer's
 * player. Mode 3 turns player states into play or pause calls and playback events, and mode 4 and
 * any other value turn playback transitions into seeks, time shifts and follow-up events. invoke
 * casts the receiver and argument to match the mode, so a mismatch throws ClassCastException. Mode
 * 3 keeps the last state in currentPhase, and the last path keeps the last public request in
 * playbackStateHolder.
 */
package app.ads2

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.data.SeekPosition
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.core.ads.AdStoreObserver
import com.bitmovin.player.core.cast.CastReconnector as a1_2
import com.bitmovin.player.core.cast.LorraZoViewModelBase as b1_2
import com.bitmovin.player.core.exoplayer.TimelineUtilsKt
import com.bitmovin.player.core.livesync.PlayerStateSyncer
import com.bitmovin.player.core.livesync.WindowInformation
import com.bitmovin.player.core.playback.SeekParametersKt
import com.bitmovin.player.core.playback.StoreEventObserver as q0_2
import com.bitmovin.player.core.playback.PlaybackStateTracker as u0_2
import com.bitmovin.player.core.sources.TimeUnits
import com.bitmovin.player.core.state2.PlaybackTransition
import com.bitmovin.player.core.state2.PlayerState2
import com.bitmovin.player.core.state2.Visibility
import com.bitmovin.player.core.store.SourceState
import com.bitmovin.player.core.volume.BufferConfig2
import java.io.IOException
import kotlin.jvm.internal.AdaptedFunctionReference

/* Adapted reference whose target observer and method are selected by mode */
class PlayerStateHandler(receiver: Any?, @JvmField val mode: Int) :
    AdaptedFunctionReference(
        2, receiver, when (mode) {
            /**
             * Modes 1 to 4 each pick their own owner class, while mode 0 and any value outside 1
             * to 4 fall to AdStoreObserver.
             */
            1 -> a1_2::class.java
            2 -> q0_2::class.java
            3 -> u0_2::class.java
            4 -> PlayerStateSyncer::class.java
            else -> AdStoreObserver::class.java
        }, when (mode) {
            // Only modes 3 and 4 report their own method name, and every other mode reports
            // processVolumeChange with its signature.
            3 -> "processPlaybackUpdate"
            4 -> "processPlayheadModeChange"
            else -> "processVolumeChange"
        }, when (mode) {
            3 -> "processPlaybackUpdate(Lcom/bitmovin/player/core/state/playback/Playback;)V"
            4 -> "processPlayheadModeChange(Lcom/bitmovin/player/core/state/playback/PlayheadMode;)V"
            else -> "processVolumeChange(Lcom/bitmovin/player/core/state/player/Volume;)V"
        }, 4),
    (Any?, Any?) -> Any? {

    // The muted flag decides mute and volume is the level passed on; each mode applies both to a different
    // receiver.
    fun processVolumeChange(volume: BufferConfig2) {
        // The mode picks the receiver and the caller supplies only the volume, so the same update
        // can drive the ad service, a cast session or a player.
        when (mode) {
            0 -> {
                val observer = receiver as AdStoreObserver
                val service = observer.advertisingService
                // Both branches set the level before muting or unmuting, so the service holds the
                // latest level even while muted.
                if (volume.muted) {
                    service.setVolume(volume.volume)
                    service.mute()
                } else {
                    service.setVolume(volume.volume)
                    service.unmute()
                }
            }
            1 -> {
                // With no current cast session the whole update is dropped, mute state included.
                val session = a1_2.currentCastSession((receiver as a1_2).castContext) ?: return
                // Writes only when the level differs; the level is scaled to a fraction, so 40 is sent as
                // 0.4.
                if (b1_2.getVolumePercent(session) != volume.volume) {
                    // An IOException from the session is swallowed, so a failed write leaves the
                    // cast level as it was and processing moves on to the mute check.
                    try {
                        session.setVolume(volume.volume / 100.0)
                    } catch (e: IOException) {
                        /* ignore */
                    }
                }
                // The mute state is written only when session.g() differs from the requested flag,
                // independent of whether the level changed.
                if (session.g() != volume.muted) {
                    try {
                        session.setMute(volume.muted)
                    } catch (e: IOException) {
                        /* ignore */
                    }
                }
            }
            else -> {
                val observer = receiver as q0_2
                val emitter = observer.eventEmitter
                val player = observer.exoPlayer
                if (volume.muted) {
                    // Muting forces output to 0. Muted fires only on a real transition, never on
                    // the first update while remoteState is null.
                    player.setVolume(0.0f)
                    val previous = observer.remoteState
                    if (previous != null && !previous.muted) {
                        emitter.emit(PlayerEvent.Muted())
                    }
                } else {
                    // Unmuted output uses the level as a fraction, so 40 gives 0.4f.
                    player.setVolume(volume.volume / 100.0f)
                    val previous = observer.remoteState
                    if (previous != null && previous.muted) {
                        emitter.emit(PlayerEvent.Unmuted())
                    }
                }
                // This is stored after the emit checks, so the next call compares against this
                // update.
                observer.remoteState = volume
            }
        }
    }

    // The second argument is never read, and every path that does not throw returns Unit.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            0, 1, 2 -> processVolumeChange(p1 as BufferConfig2)
            3 -> {
                val state = p1 as PlayerState2
                val tracker = receiver as u0_2
                // The time translator is reset before each state is handled, whatever that state
                // is.
                tracker.timeTranslator.reset()
                val store = tracker.store
                val emitter = tracker.eventEmitter
                // States without a branch here change nothing but currentPhase.
                when (state) {
                    // StallEnded fires only if the previous state was Stalled. The pause happens
                    // only when no source id is held.
                    PlayerState2.Paused -> {
                        if (tracker.currentPhase == PlayerState2.Stalled) {
                            emitter.emit(PlayerEvent.StallEnded())
                        }
                        if (store.playbackState.sourceId.value == null) {
                            tracker.getActiveService().pause()
                        }
                    }
                    // Play only starts the active service and emits no event.
                    PlayerState2.Play -> tracker.getActiveService().play()
                    PlayerState2.Stalled -> {
                        // initialized records whether playback was running when the stall began, so
                        // the Playing branch can skip a duplicate Playing event.
                        tracker.initialized = tracker.currentPhase == PlayerState2.Playing
                        emitter.emit(PlayerEvent.StallStarted())
                    }
                    // Playing, then Stalled, then Playing: the stall stores initialized as true,
                    // so the resume emits StallEnded only. Paused, then Stalled, then Playing:
                    // initialized is false, so the resume emits StallEnded and then Playing.
                    // Either way the service is told to play first.
                    PlayerState2.Playing -> {
                        tracker.getActiveService().play()
                        if (tracker.currentPhase == PlayerState2.Stalled) {
                            emitter.emit(PlayerEvent.StallEnded())
                            if (!tracker.initialized) {
                                // playbackTime must hold a Number; null or another type throws.
                                emitter.emit(PlayerEvent.Playing((store.playbackState.playbackTime.value as Number).toDouble()))
                                if (tracker.isCastActive()) emitter.emit(PlayerEvent.CastPlaying())
                            }
                        } else {
                            emitter.emit(PlayerEvent.Playing((store.playbackState.playbackTime.value as Number).toDouble()))
                            if (tracker.isCastActive()) emitter.emit(PlayerEvent.CastPlaying())
                        }
                    }
                    // The service is paused before PlaybackFinished is emitted, and
                    // CastPlaybackFinished follows only while cast is active.
                    PlayerState2.Finished -> {
                        tracker.getActiveService().pause()
                        emitter.emit(PlayerEvent.PlaybackFinished())
                        if (tracker.isCastActive()) emitter.emit(PlayerEvent.CastPlaybackFinished())
                    }
                    else -> Unit
                }
                // currentPhase is updated after dispatch, so each branch above sees the previous state.
                tracker.currentPhase = state
            }
            else -> {
                // Mode 4 and any mode not handled above land here and read the argument as a
                // PlaybackTransition.
                val state = p1 as PlaybackTransition
                val syncer = receiver as PlayerStateSyncer
                syncer.playbackTimeTranslator.reset()
                val sourceProvider = syncer.sourceProvider
                val player = syncer.exoPlayer
                val emitter = syncer.eventEmitter
                // Only Public seeks emit Seek and are remembered in playbackStateHolder. Non-public seeks still
                // move the player.
                if (state is PlaybackTransition.Seek) {
                    val to = state.to
                    if (state.origin == Visibility.Public) {
                        syncer.playbackStateHolder = state
                        val from = state.from
                        emitter.emit(
                            PlayerEvent.Seek(
                                SeekPosition(sourceProvider.getSourceById(from.sourceId), from.position),
                                SeekPosition(sourceProvider.getSourceById(to.sourceId), to.position)
                            )
                        )
                    }
                    // The first component of the timeline window matching the target's source is
                    // taken as the window index. If nothing matches, error() throws
                    // IllegalStateException and the player does not move, although a public Seek
                    // event has already been emitted.
                    val timeline = player.currentTimeline
                    val windowIndex = TimelineUtilsKt.findIndexedWindow(timeline, to.sourceId)?.first as Int?
                        ?: error("No window index found for seek target $to")
                    player.seekToWindow(windowIndex, TimeUnits.secondsToMillis(to.position))
                } else if (state is PlaybackTransition.TimeShift) {
                    val target = state.to
                    if (state.origin == Visibility.Public) {
                        syncer.playbackStateHolder = state
                        emitter.emit(PlayerEvent.TimeShift(state.from, target))
                    }
                    val store = syncer.store
                    // The id read from playbackSuppressed selects a SourceState, whose sourceError
                    // value must be a WindowInformation. Any other value throws on these casts
                    // before the player is moved.
                    val value = (store.findState(
                        store.playbackState.playbackSuppressed.value as String?,
                        SourceState::class
                    ) as SourceState).sourceError.value
                    val windowInformation = value as WindowInformation
                    val sourceType = sourceProvider.primarySource.config.type
                    val windowStartTime = windowInformation.windowStartTime
                    // For Hls the offset is start minus the session start, otherwise the start alone; an offset of
                    // 30 turns target 100 into 70.
                    val seekTarget = target - if (sourceType == SourceType.Hls) {
                        TimeUnits.millisToSeconds(windowStartTime - windowInformation.sessionStartTime)
                    } else {
                        TimeUnits.millisToSeconds(windowStartTime)
                    }
                    // The offset-adjusted target goes back to milliseconds for the player.
                    val positionMillis = TimeUnits.secondsToMillis(seekTarget)
                    val seekMode = state.mode
                    val seekParameters = if (seekMode != null) SeekParametersKt.toSeekParameters(seekMode) else null
                    // With no seek mode, or a null mapping, the plain seek is used.
                    if (seekParameters == null) player.seekToPosition(positionMillis)
                    else player.seekTo(positionMillis, seekParameters)
                } else if (state is PlaybackTransition.Playback) {
                    // Seeked or TimeShifted fires only if a matching Public request was recorded.
                    // Clearing playbackStateHolder makes it fire once.
                    val lastPlaybackElement = syncer.playbackStateHolder
                    if (lastPlaybackElement is PlaybackTransition.Seek) {
                        emitter.emit(PlayerEvent.Seeked())
                    } else if (lastPlaybackElement is PlaybackTransition.TimeShift) {
                        emitter.emit(PlayerEvent.TimeShifted())
                    }
                    syncer.playbackStateHolder = null
                }
            }
        }
        return Unit
    }
}
