/*
 * Keeps local and remote playback in step while casting. Init registers handlers that receive this
 * instance for the Playing, CastStarted and CastWaitingForDevice player events and for the
 * CastStopping cast event, and dispose removes those same instances. The handlers and this class
 * share three flags: shouldResume becomes the autoplay value of the remote load, wasPlaying
 * decides whether local playback restarts, and useCurrentPosition chooses the remote start time.
 * syncLocalPlayer moves the local player to the remote position. loadRemoteSource hands every
 * source to the remote loader.
 */
package com.bitmovin.player.core.cast

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.api.source.TimelineReferencePoint
import com.bitmovin.player.core.events.CastEventListener
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.core.events.EventEmitter2 as EventEmitter
import com.bitmovin.player.core.playback.CastSource
import com.bitmovin.player.core.playback.PlaybackService
import com.bitmovin.player.core.api.PlayerFacade as Player
import com.bitmovin.player.core.playback.SourceProvider
import com.bitmovin.player.core.playlist.RoutingSeekHandler as Playlist
import com.bitmovin.player.core.state2.PlaybackStates.isActive
import com.bitmovin.player.core.store.PlayerStore2 as StoreImpl
import com.bitmovin.player.event.PrivateCastEvent
import app.cast2.CastStartedRelay
import app.cast2.CastStoppingHandler2
import app.cast2.CastWaitingHandler2
import app.cast2.PlayingHandler

internal class CastPlaybackSync(
    private val store: StoreImpl,
    private val eventEmitter: EventEmitter,
    private val sourceProvider: SourceProvider,
    private val playlist: Playlist,
    internal val localPlaybackService: PlaybackService,
    internal val localPlayer: Player,
    private val remoteSourceLoader: CastPlaylistLoader,
    private val remotePlayer: CastSource,
    private val castEventEmitter: CastEventListener,
) {
    internal var shouldResume: Boolean = false
    /**
     * Only the waiting-for-device listener sets this, and nothing here clears it, so once set,
     * every later loadRemoteSource starts at the local current time instead of the source's start
     * offset.
     */
    private var useCurrentPosition: Boolean = false

    // The listeners are kept so that dispose (called by the playlist's PlayerCore) takes them off again.
    private val onPlaying: (PlayerEvent.Playing) -> Unit = PlayingHandler(this)
    private val onCastStarted: (PlayerEvent.CastStarted) -> Unit = CastStartedRelay(this)
    /** Whether the local playback ran when the device took over; it pauses then (app.cast2's compiled listeners). */
    internal var wasPlaying: Boolean = false
    /**
     * The flag is set before the handler runs, so anything the handler does already sees it.
     */
    private val onWaitingForDevice: (PlayerEvent.CastWaitingForDevice) -> Unit = {
        useCurrentPosition = true
        CastWaitingHandler2(this).invoke(it)
    }
    private val onCastStopping: (PrivateCastEvent.CastStopping) -> Unit = CastStoppingHandler2(this)

    init {
        eventEmitter.on(PlayerEvent.Playing::class, onPlaying)
        eventEmitter.on(PlayerEvent.CastStarted::class, onCastStarted)
        eventEmitter.on(PlayerEvent.CastWaitingForDevice::class, onWaitingForDevice)
        castEventEmitter.addClassListener(PrivateCastEvent.CastStopping::class, onCastStopping)
    }

    fun dispose() {
        eventEmitter.off(onPlaying)
        eventEmitter.off(onCastStarted)
        eventEmitter.off(onWaitingForDevice)
        castEventEmitter.removeListener(onCastStopping)
    }

    internal fun syncLocalPlayer() {
        // Local playback restarts only when the store reports active playback and the local player
        // had been playing; wasPlaying is cleared first so a second call does not call play again.
        if (isActive(store.playbackState.playback.value)) {
            // The store holds the playback while casting; the local playback was paused when the device took over.
            if (wasPlaying) {
                wasPlaying = false
                localPlaybackService.play()
            }
        }

        val source = sourceProvider.primarySource
        // Live content follows the remote time shift in both branches. For VOD, the player seeks
        // directly when there is no primary source; otherwise the seek goes through the playlist
        // to that source.
        if (source == null) {
            if (remotePlayer.isLive) {
                localPlayer.timeShift(remotePlayer.timeShift)
            } else {
                localPlayer.seek(remotePlayer.currentTime)
            }
        } else {
            if (remotePlayer.isLive) {
                localPlayer.timeShift(remotePlayer.timeShift)
            } else {
                playlist.seek(source, remotePlayer.currentTime)
            }
        }
    }

    internal fun loadRemoteSource() {
        val startSource = sourceProvider.primarySource
        // The local speed is passed on unchanged, so a local speed of 1.5f loads the remote
        // playlist at 1.5.
        val startPlaybackSpeed = localPlayer.playbackSpeed.toDouble()
        val autoplay = shouldResume

        @Suppress("UNCHECKED_CAST")
        remoteSourceLoader.loadPlaylist(
            /* playlistConfig = */ PlaylistConfig(sourceProvider.sources as List<Source>),
            /* playbackSpeed = */ startPlaybackSpeed,
            /* autoplay = */ autoplay,
            /* startIndex = */ null,
            /* startTime = */ if (useCurrentPosition) {
                localPlayer.currentTime
            } else {
                // With no primary source or no options this yields null. A startOffset of 10.0
                // with any reference point other than End gives 10.0, and the same offset with End
                // gives null.
                startSource?.config?.options?.run {
                    // A start offset relative to the end of the source is not passed on as start time.
                    if (startOffsetTimelineReference == TimelineReferencePoint.End) {
                        null
                    } else {
                        startOffset
                    }
                }
            },
            /* skipQueueLoad = */ false,
        )
    }
}
