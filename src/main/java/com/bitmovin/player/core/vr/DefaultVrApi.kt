/*
 * Implements VrApi by passing orientation reads, writes and start/stop to VrOrientation, keeping
 * the stereo flag in a delegated property, and storing renderers in the shared VrRendererHolder,
 * whose callback then runs on each assignment.
 */
package com.bitmovin.player.core.vr

import com.bitmovin.player.api.vr.VrApi
import com.bitmovin.player.api.vr.VrRenderer
import com.bitmovin.player.api.vr.orientation.OrientationProvider
import com.bitmovin.player.api.vr.orientation.Vector3
import com.bitmovin.player.api.vr.orientation.ViewingDirection
import com.bitmovin.player.core.events.EventEmitter2 as EventEmitter
import com.bitmovin.player.core.orientation.VrOrientation

internal class DefaultVrApi(
    @JvmField internal val eventEmitter: EventEmitter,
    private val orientationHandler: VrOrientation,
    private val vrRendererHolder: VrRendererHolder
) : VrApi {
    override fun b(): ViewingDirection = orientationHandler.getCurrentDirection()

    override fun d(): Boolean = orientationHandler.isActive()

    override fun e(direction: Vector3) {
        orientationHandler.setBaseVector(direction)
    }

    override fun f(): Double = orientationHandler.getThreshold()

    override fun g(value: Double) {
        orientationHandler.setMaxDifference(value)
    }

    override fun h(provider: OrientationProvider) {
        orientationHandler.setOrientationProvider(provider)
    }

    override fun i(direction: ViewingDirection?) {
        orientationHandler.setBaseDirection(direction)
    }

    override fun j(): Double = orientationHandler.getMaxDifference()

    override fun k(value: Double) {
        orientationHandler.setThreshold(value)
    }

    override fun l(stereo: Boolean) {
        isStereo = stereo
    }

    override fun m(renderer: VrRenderer?) {
        // A null renderer is ignored, so the holder keeps its current one; a non-null one is
        // assigned even if it is the same instance.
        renderer?.also { vrRendererHolder.renderer = it }
    }

    override fun n(): Boolean = isStereo

    override fun o(enabled: Boolean) {
        // true starts orientation tracking and false stops it, with no check of the current state
        // first.
        if (enabled) {
            orientationHandler.start()
        } else {
            orientationHandler.stop()
        }
    }

    /**
     * The delegate starts at false and is given this instance; reads by n and writes by l both go
     * through it.
     */
    private var isStereo: Boolean by VrStereoObserver(false, this)

}
