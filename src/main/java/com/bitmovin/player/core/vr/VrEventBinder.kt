package com.bitmovin.player.core.vr

import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.vr.VrApi
import com.bitmovin.player.core.events.EventEmitter2 as EventEmitter
import com.bitmovin.player.core.orientation.VrOrientation
import com.bitmovin.player.core.playback.SourceProvider
import vrcallbacks.VrRendererListener

internal class VrEventBinder(
    private val eventEmitter: EventEmitter,
    internal val sourceProvider: SourceProvider,
    internal val orientationHandler: VrOrientation,
    internal val vrApi: VrApi,
    internal val vrRendererHolder: VrRendererHolder
) : VrService {

    private var disposed = false

    internal val rendererListener = VrRendererListener(this)

    // The new source's config goes to the renderer, its stereo flag to the VR API.
    private val transitionHandler = app.player.vr.PlaylistTransitionHandler(this)

    /**
     * Wiring uses the primary source at construction time; a later change of primary source is not
     * handled in this block.
     */
    init {
        orientationHandler.setSource(sourceProvider)
        eventEmitter.on(PlayerEvent.PlaylistTransition::class, transitionHandler)

        sourceProvider.getPrimarySource().config.let {
            vrRendererHolder.renderer?.a(it)
            vrApi.l(it.vrConfig.stereo)
            // Set before registering the listener, so any later assignment to the holder's
            // renderer is reported (app.player.vr.PlayerEventHandler mode 0: the old renderer is detached, the new one attached).
            vrRendererHolder.rendererCallback = { old, new -> old?.a(null); old?.c(rendererListener); new?.a(sourceProvider.getPrimarySource()?.config); new?.b(rendererListener) }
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
        eventEmitter.off(transitionHandler)
        orientationHandler.setSource(null)
        disposed = true
    }
}
