/*
 * Drives local playback on the engine. Play and pause set playWhenReady, speed changes replace the
 * playback parameters, and seeks go either through the time-shift service or through the seek
 * service. Init attaches a player listener, an analytics listener and a DVR-window-exceeded
 * listener. Dispose removes them, cancels the coroutine scope and marks the controller disposed.
 * pendingTimeShift links the DVR listener to play(): while it is set, the next play seeks to 0.0.
 * Both seek-service paths first move a Finished playback back to Initial.
 */
package com.bitmovin.player.core.playback

import com.bitmovin.media3.common.PlaybackParameters
import com.bitmovin.player.api.SeekMode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.playlist.ReplayMode
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.media3.common.Timeline
import com.bitmovin.player.core.events.EventEmitter2 as EventEmitter
import com.bitmovin.player.core.exoplayer.PlayerEngine as ExoPlayerImpl
import com.bitmovin.player.core.livesync.SeekService
import com.bitmovin.player.core.state2.PlayerState2 as PlayerState
import com.bitmovin.player.core.store.PlaybackAction
import com.bitmovin.player.core.store.PlayerStore2 as StoreImpl
import com.bitmovin.player.core.store.playAndEmit
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn

internal class DefaultPlaybackController(
    scopeProvider: ScopeProvider,
    internal val store: StoreImpl,
    @JvmField val eventEmitter: EventEmitter,
    private val configService: PlayerConfigService,
    @JvmField internal val exoPlayer: ExoPlayerImpl,
    private val sourceProvider: SourceProvider,
    private val timeShiftService: TimeShiftService,
    private val seekService: SeekService,
) : PlaybackController, PlaybackService {

    /**
     * Cancelling this scope in dispose ends the visibility collection started in init.
     */
    private val scope = scopeProvider.createScope(null)

    private var speed: Float = 1.0f
        set(speed) {
            // Zero or negative speeds are ignored and both the field and the engine keep the
            // previous value, so setPlaybackSpeed(0f) after 1.5f leaves 1.5.
            if (speed <= 0.0f) {
                return
            }

            field = speed
            // Only the speed changes; the current pitch is read and carried over into the new
            // parameters.
            val playbackParameters = exoPlayer.playbackParameters
            exoPlayer.playbackParameters = PlaybackParameters(speed, playbackParameters.pitch)
        }

    private val exoPlayerListener = PlayerRenderListener(this)
    private val exoPlayerAnalyticsListener = AnalyticsEventListener(this)

    internal var disposed = false

    @JvmField var playlistIndex: Int = 0
    override fun getPlaylistIndex() = playlistIndex
    override fun getPlaybackSpeed() = speed
    override fun setPlaybackSpeed(speed: Float) { this.speed = speed }

    /**
     * Cleared by play() before its jump and by every seek(time, shouldNotify), so an explicit seek
     * cancels a pending jump.
     */
    internal var pendingTimeShift: Boolean = false
    private val dvrWindowExceededListener = player.handlers.DvrWindowExceededAdapter(this)

    init {
        // After the DVR window was exceeded, the next play() jumps back to the live edge (at once while playing).
        eventEmitter.on(PlayerEvent.DvrWindowExceeded::class, dvrWindowExceededListener)

        playlistIndex = 0
        pendingTimeShift = false

        with(exoPlayer) {
            addPlayerListener(exoPlayerListener)
            addAnalyticsListener(exoPlayerAnalyticsListener)
        }

        // Without background playback, video is not rendered while the app is in the background and the
        // playback is not active (VisibilityUpdate). combine re-evaluates on a change to either flow, and the
        // collection ends when dispose() cancels the scope.
        if (!configService.playerConfig.playbackConfig.isBackgroundPlaybackEnabled) {
            combine(
                store.playerState.muted.asFlow(),
                store.playbackState.playback.asFlow(),
            ) { inBackground, playerState ->
                player.handlers.VisibilityUpdate(this, null).invoke(inBackground, playerState, null)
            }.launchIn(scope)
        }
    }

    override fun isLive(): Boolean {
        // An empty timeline counts as not live; otherwise the window at the current window index
        // decides.
        return exoPlayer.currentTimeline.let { !it.isEmpty && it.getWindow(exoPlayer.currentWindowIndex, Timeline.Window()).isLive() }
    }

    override fun play() {
        exoPlayer.setPlayWhenReady(true)

        // Playback is requested before the jump, so seek(0.0, true) runs with playWhenReady
        // already true and notifies listeners.
        if (pendingTimeShift) {
            pendingTimeShift = false
            seek(0.0, true)
        }
    }

    override fun pause() {
        exoPlayer.setPlayWhenReady(false)
    }

    override fun seek(time: Double, shouldNotify: Boolean) {
        return timeShiftService.seekTo(time, shouldNotify, null)
            .also { pendingTimeShift = false }
    }

    override fun timeShiftTo(targetTime: Double, shouldNotify: Boolean) {
        // Despite its name this holds the primary source, which may be null and is passed on as it
        // is.
        val startIndex = sourceProvider.primarySource
        // A finished playback is put back to Initial before the seek, so the store no longer
        // reports Finished when the seek runs.
        if (store.playbackState.playback.value == PlayerState.Finished) {
            store.dispatch(PlaybackAction.UpdatePlayback(PlayerState.Initial))
        }
        seekService.seekTo(startIndex, targetTime, shouldNotify)
    }

    override fun seekWithCause(targetTime: Double, source: PlayerSource) {
        if (store.playbackState.playback.value == PlayerState.Finished) {
            store.dispatch(PlaybackAction.UpdatePlayback(PlayerState.Initial))
        }
        seekService.seekTo(source, targetTime, true)
    }

    override fun setSeekMode(value: SeekMode) {
        exoPlayer.setSeekParameters(SeekParametersKt.toSeekParameters(value))
    }

    override fun stop() {
        // Only ReplayMode.Playlist goes to the first source, and every other mode goes to the
        // last; first() and last() throw NoSuchElementException when there are no sources.
        val seekToSource = when (configService.playlistOptions.replayMode) {
            ReplayMode.Playlist -> sourceProvider.sources.first()
            else -> sourceProvider.sources.last()
        }

        // The seek to 0.0 is silent; playAndEmit on the store then starts playback and emits
        // through the event emitter.
        seekService.seekTo(seekToSource as PlayerSource, 0.0, false)

        store.playAndEmit(eventEmitter)
    }

    override fun dispose() {
        // The scope is cancelled first, so the visibility collection stops before the engine
        // listeners are removed.
        scope.cancel()
        eventEmitter.off(dvrWindowExceededListener)

        with(exoPlayer) {
            removePlayerListener(exoPlayerListener)
            removeAnalyticsListener(exoPlayerAnalyticsListener)
        }

        disposed = true
    }

    /**
     * The one-argument seek goes through the seek service via timeShiftTo, while timeShift below
     * goes through the time-shift service via seek(time, true); both notify.
     */
    override fun seek(time: Double) {
        timeShiftTo(time, true)
    }

    override fun timeShift(targetTime: Double) {
        seek(targetTime, true)
    }
}
