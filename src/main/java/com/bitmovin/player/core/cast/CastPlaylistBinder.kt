package com.bitmovin.player.core.cast

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.events.EventEmitter2 as EventEmitter
import com.bitmovin.player.core.playback.PlayerSource as InternalSource
import com.bitmovin.player.core.playlist.PlaylistChangeListener as PlaylistTransitioningService

internal class CastPlaylistBinder(
    private val eventEmitter: EventEmitter,
    internal val playlistTransitioningService: PlaylistTransitioningService,
) : CastSourcesManager {

    internal var currentTransition: InternalSource? = null

    // Held so that dispose removes the instance that init registered.
    private val castStoppedListener: (PlayerEvent.CastStopped) -> Unit = { loadSource(null) }

    init {
        // Stopping the cast clears the transition and notifies the transitioning service with
        // null, the same as an explicit loadSource(null).
        eventEmitter.on(PlayerEvent.CastStopped::class, castStoppedListener)
    }

    /**
     * The transition is stored before the service is notified.
     */
    override fun loadSource(transition: InternalSource?) {
        currentTransition = transition
        playlistTransitioningService.onPlaylistChanged(transition)
    }

    override fun dispose() {
        eventEmitter.off(castStoppedListener)
    }
}
