/*
 * Bridges the local player API to a cast receiver. Commands are forwarded to CastMessagingService,
 * some of them posted to the main handler. Seeks made after playback has finished instead reload
 * the playlist through CastPlaylistLoader. In the other direction, each receiver PlayerState
 * message is compared with the previous one, and only the flags that have just turned on change
 * the PlayerStore playback state and emit player events. castPlayerState is shared by those two
 * paths: the query methods read it, onCastPlayerState replaces it, and CastStarted resets it.
 */
package com.bitmovin.player.core.l

import android.os.Handler
import oc.b_2 as CastContextProvider
import com.bitmovin.player.api.SeekMode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.api.playlist.ReplayMode
import com.bitmovin.player.casting.PlayerState
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.events.emitIncorrectApiWarning
import com.bitmovin.player.core.internal.ThreadingUtil
import com.bitmovin.player.core.cast.CastMessagingService
import com.bitmovin.player.core.cast.CastPlaylistLoader
import com.bitmovin.player.core.store.PlaybackAction
import com.bitmovin.player.core.store.PlayerStore2 as PlayerStore
import com.bitmovin.player.core.state2.PlayerState2 as PlaybackState
import com.bitmovin.player.core.state2.PlaybackStates
import com.bitmovin.player.event.PrivateCastEvent
import com.bitmovin.player.core.playback.PlaybackController
import com.bitmovin.player.core.playback.PlaybackService
import com.bitmovin.player.core.playback.PlayerConfigService
import com.bitmovin.player.core.playback.PlayerSource
import com.bitmovin.player.core.playback.SourceProvider

internal class CastPlaybackController(private val store: PlayerStore,
                                        private val sourceProvider: SourceProvider,
                                        private val remoteSourceLoader: CastPlaylistLoader,
                                        private val castContext: CastContextProvider,
                                        private val castMessagingService: CastMessagingService,
                                        private val mainHandler: Handler,
                                        private val eventEmitter: PlayerEventEmitter,
                                        private val configService: PlayerConfigService) : PlaybackController, PlaybackService {
    /**
     * Starts at 1. setPlaybackSpeed only stores positive values, every playlist reload passes it
     * as a Double, and dispose puts it back to 1.
     */
    internal var currentPlaybackSpeed: Float = 1f
    private val castStartedListener = player.handlers.CastStartedForwarder(this)
    /**
     * The last state reported by the receiver. getPlaylistIndex and isLive answer from it,
     * onCastPlayerState compares each new report against it, and each CastStarted replaces it with
     * a default instance.
     */
    private var castPlayerState: PlayerState = PlayerState()

    private val castStateListener = object : CastStateListener {
        override fun onCastSessionReady() = Unit

        override fun onCastSessionEnding() = Unit

        override fun onCastSessionStartFailed(error: String) = Unit

        override fun onCastSessionStopped() = Unit

        override fun onCastSessionStarting() = Unit
    }

    /**
     * Two listeners are registered for CastStarted, plus one each for receiver state and cast
     * context state. dispose removes each of them again.
     */
    init {
        currentPlaybackSpeed = 1f
        eventEmitter.addClassListener(PlayerEvent.CastStarted::class, ::onCastStarted)
        eventEmitter.addClassListener(PlayerEvent.CastStarted::class, castStartedListener)
        castMessagingService.addClassListener(PrivateCastEvent.PlayerState::class, ::onCastPlayerState)
        castContext.addStateListener(castStateListener)
    }

    override fun dispose() {
        eventEmitter.removeListener(::onCastStarted)
        eventEmitter.removeListener(castStartedListener)
        castContext.removeStateListener(castStateListener)
        castMessagingService.removeListener(::onCastPlayerState)
        currentPlaybackSpeed = 1f
    }

    override fun getPlaybackSpeed(): Float =
        currentPlaybackSpeed

    override fun getPlaylistIndex(): Int =
        castPlayerState.playlistIndex

    override fun isLive(): Boolean =
        castPlayerState.isLive

    override fun pause() {
        // Posted to the main handler rather than sent on the caller's thread. The same applies to
        // play and to the plain seek below.
        ThreadingUtil.runOnHandler(mainHandler) { castMessagingService.pause() }
    }

    override fun play() {
        ThreadingUtil.runOnHandler(mainHandler) { castMessagingService.play() }
    }

    override fun seek(time: Double) {
        // A plain seek on a live stream is dropped without any event.
        if (castPlayerState.isLive) {
            return
        }
        val playback = store.playbackState
        if (playback.playback.value == PlaybackState.Finished) {
            // After the playlist has finished, seeking restarts the last source at the given time
            val sources = sourceProvider.sources
            // Passes false for playImmediately, so the reloaded source waits at the requested
            // offset. The store then goes back to Initial, so the next seek is forwarded to the
            // receiver instead of reloading again.
            loadPlaylist(remoteSourceLoader, sources, sources.lastIndex, false, time)
            store.dispatch(PlaybackAction.UpdatePlayback(PlaybackState.Initial))
        } else {
            ThreadingUtil.runOnHandler(mainHandler) { castMessagingService.seek(time) }
        }
    }

    override fun seek(time: Double, tolerance: Boolean) = timeShift(time)

    override fun seekWithCause(time: Double, source: PlayerSource) {
        val playback = store.playbackState
        if (playback.playback.value == PlaybackState.Finished) {
            val sources = sourceProvider.sources
            // Matches by identity (===), so an equal but different PlayerSource instance yields
            // -1.
            val sourceIndex = sources.indexOfFirst { it === source }

            if (sourceIndex != -1) {
                loadPlaylist(remoteSourceLoader, sources, sourceIndex, false, time)
                store.dispatch(PlaybackAction.UpdatePlayback(PlaybackState.Initial))
            } else {
                // Nothing is loaded and the store stays Finished.
                eventEmitter.emitIncorrectApiWarning("cannot see to non existing source")
            }
        } else {
            // While not finished, the source and time go straight to the receiver without the
            // main-handler post used by seek.
            castMessagingService.seekSource(source, time)
        }
    }

    override fun timeShift(time: Double) = castMessagingService.timeShift(time)

    override fun timeShiftTo(time: Double, tolerance: Boolean) = seek(time)

    override fun setPlaybackSpeed(speed: Float) {
        // A speed of 0 or -1 returns here, leaving both the stored speed and the receiver
        // unchanged. A speed of 1.5 is stored and sent.
        if (speed <= 0.0f) return
        currentPlaybackSpeed = speed
        castMessagingService.setPlaybackSpeed(currentPlaybackSpeed)
    }

    override fun setSeekMode(mode: SeekMode) = Unit

    override fun stop() {
        val sources = sourceProvider.sources
        // With ReplayMode.Playlist the reload starts at the last source. Any other mode starts at
        // index 0. In both cases it starts at offset 0 and plays immediately.
        val startIndex = when (configService.playlistOptions.replayMode) {
            ReplayMode.Playlist -> sources.lastIndex
            else -> 0
        }
        loadPlaylist(remoteSourceLoader, sources, startIndex, true, 0.0)
    }

    private fun loadPlaylist(remoteSourceLoader: CastPlaylistLoader, sources: List<*>, startIndex: Int, playImmediately: Boolean, startOffset: Double) {
        // Every reload carries the current playback speed, so a speed set earlier survives stop
        // and the finished-seek reloads.
        val playlistConfig = PlaylistConfig(sources = sources as List<PlayerSource>)
        remoteSourceLoader.loadPlaylist(playlistConfig, currentPlaybackSpeed.toDouble(), playImmediately, startIndex, startOffset, true)
    }

    private fun onCastStarted(event: PlayerEvent.CastStarted) {
        castPlayerState = PlayerState()
    }

    // Mirrors state changes reported by the cast receiver into the local store and events
    internal fun onCastPlayerState(event: PrivateCastEvent.PlayerState) {
        // wasActive is read before any dispatch below, so the Play and Paused events depend on the
        // state before this report.
        val playback = store.playbackState

        val wasActive = PlaybackStates.isActive(playback.playback.value)
        val oldState = castPlayerState
        val state = event.playerState
        castPlayerState = state

        // Only transitions count: a flag that was already set in the previous report triggers
        // nothing. The branches are exclusive and checked in order, so a report that newly sets
        // both finished and playing only moves the store to Finished.
        if (state.isFinished && !oldState.isFinished) {
            store.dispatch(PlaybackAction.UpdatePlayback(PlaybackState.Finished))
        } else if (state.isPlaying && !oldState.isPlaying) {
            store.dispatch(PlaybackAction.UpdatePlayback(PlaybackState.Play))
            // If the store was Paused (inactive), the sequence is Play, the Play event, then
            // Playing. If it was already active, the event is skipped but both dispatches still
            // happen.
            if (!wasActive) {
                eventEmitter.emit(PlayerEvent.Play(state.currentTime))
            }
            store.dispatch(PlaybackAction.UpdatePlayback(PlaybackState.Playing))
        } else if (state.isPaused && !oldState.isPaused) {
            store.dispatch(PlaybackAction.UpdatePlayback(PlaybackState.Paused))
            // Going from Playing to Paused emits Paused and CastPaused. A pause reported while
            // already inactive only updates the store.
            if (wasActive) {
                eventEmitter.emit(PlayerEvent.Paused(state.currentTime))
                eventEmitter.emit(PlayerEvent.CastPaused())
            }
        }
    }
}
