package vrcallbacks

import com.bitmovin.player.core.vr.VrEventBinder

/** The renderer's update callback of VrEventBinder: each frame's delta (seconds) advances the orientation. */
internal class VrRendererListener(private val binder: VrEventBinder) {
    fun c(delta: Double) = binder.orientationHandler.update(delta)
}
