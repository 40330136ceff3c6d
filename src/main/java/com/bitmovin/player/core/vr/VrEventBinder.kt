package com.bitmovin.player.core.vr

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.vr.VrApi
import com.bitmovin.player.core.events.EventEmitter
import com.bitmovin.player.core.orientation.VrOrientation
import com.bitmovin.player.core.playback.SourceProvider
import app.player.vr.PlayerEventHandler
import app.player.vr.PlaylistTransitionHandler
import app.player.vr.PlaylistTransitionListener
import vrcallbacks.VrRendererListener

internal class VrEventBinder(
    private val eventEmitter: EventEmitter,
    private val sourceProvider: SourceProvider,
    private val orientationHandler: VrOrientation,
    private val vrApi: VrApi,
    private val vrRendererHolder: VrRendererHolder
) : VrService {

    private var disposed = false

    private val rendererListener = VrRendererListener(this)

    /**
     * Wiring uses the primary source at construction time; a later change of primary source is not
     * handled in this block.
     */
    init {
        orientationHandler.setSourceProvider(sourceProvider)
        eventEmitter.on(PlayerEvent.PlaylistTransition::class, PlaylistTransitionHandler(this))

        sourceProvider.getPrimarySource().u().let {
            vrRendererHolder.renderer?.a(it)
            vrApi.l(it.h0.y)
            // Set before registering the listener, so any later assignment to the holder's
            // renderer is reported to PlayerEventHandler.
            vrRendererHolder.rendererCallback = PlayerEventHandler(this, 0)
            vrRendererHolder.renderer?.b(rendererListener)
        }
    }

    /**
     * The callback is cleared first, so renderer assignments after disposal are no longer reported
     * to this binder.
     */
    override fun dispose() {
        vrRendererHolder.rendererCallback = null
        vrRendererHolder.renderer?.c(rendererListener)
        vrRendererHolder.renderer?.a(null)
        eventEmitter.off(PlaylistTransitionListener(this))
        orientationHandler.setSourceProvider(null)
        disposed = true
    }
}
