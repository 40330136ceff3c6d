/*
 * Routes a two-argument handler call by mode. Mode 0 updates an old and a new VR renderer with the
 * binder's renderer listener and the primary source's config, mode 1 emits a Metadata player event
 * built from a metadata holder, and any other mode runs a UI visibility update on the main
 * dispatcher. The receiver and arguments are untyped and cast per mode, so a mode that does not
 * match the objects passed fails with a ClassCastException.
 */
package app.player.vr

import app.ui.web.InternalUiVisibilityUpdate
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.vr.VrRenderer
import com.bitmovin.player.core.vr.VrEventBinder as b_2
import com.bitmovin.player.core.audio.tracks.SyncController as d
import com.bitmovin.player.core.audio.tracks.MetadataHolder as j_2
import com.bitmovin.player.ui.web.a.e_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

internal class PlayerEventHandler(
    private val receiver: Any,
    private val mode: Int
) : EventHandlerFunction() {
    /** Called as a function (a cue sink's listener): runs invoke at once on the calling thread. */
    override fun handle(oldValue: Any?, newValue: Any?): Any? = runBlocking { invoke(oldValue = oldValue, newValue = newValue) }

    suspend operator fun invoke(oldValue: Any?, newValue: Any?) = when (mode) {
        0 -> {
            val oldRenderer = oldValue as VrRenderer?
            val newRenderer = newValue as VrRenderer?
            val binder = receiver as b_2
            // The old renderer's calls run before the new renderer's; a null renderer on either
            // side just skips its calls.
            oldRenderer?.a(null)
            val renderingType = binder.rendererListener
            oldRenderer?.c(renderingType)
            if (newRenderer != null) {
                val source = binder.sourceProvider.getPrimarySource()
                // config stays null when there is no primary source, and a is still called with
                // it.
                val config = source?.config
                newRenderer.a(config)
            }
            newRenderer?.b(renderingType)
            Unit
        }
        1 -> {
            val position = (oldValue as Number).toLong()
            val metadata = newValue as j_2
            val controller = receiver as d
            val event = PlayerEvent.Metadata(metadata.metadata, metadata.type)
            controller.eventEmitter.emit(event)
            Unit
        }
        else -> {
            val isVisible = oldValue as Boolean
            val bridge = receiver as e_2
            // Suspends until the update finishes on the main thread, then yields Unit.
            withContext(Dispatchers.Main, InternalUiVisibilityUpdate(bridge, isVisible, null))
            Unit
        }
    }
}
