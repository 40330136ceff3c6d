package com.bitmovin.player.core.cast

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.event.EventEmitter
import com.bitmovin.player.core.playback.InternalSource
import com.bitmovin.player.core.playlist.PlaylistTransitioningService

internal class CastPlaylistBinder(
    private val eventEmitter: EventEmitter,
    private val playlistTransitioningService: PlaylistTransitioningService,
) : CastSourcesManager {

    private var currentTransition: InternalSource? = null

    init {
        // Stopping the cast clears the transition and notifies the transitioning service with
        // null, the same as an explicit onTransitionChanged(null).
        eventEmitter.on(PlayerEvent.CastStopped::class) { onTransitionChanged(null) }
    }

    /**
     * The transition is stored before the service is notified.
     */
    override fun onTransitionChanged(transition: InternalSource?) {
        currentTransition = transition
        playlistTransitioningService.onPlaylistChanged(transition)
    }

    override fun dispose() {
        eventEmitter.off { _: PlayerEvent.CastStopped -> onTransitionChanged(null) }
    }
}
