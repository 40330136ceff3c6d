/*
 * Holds the current VR renderer and reports every later assignment to whatever rendererCallback is
 * set at that moment, as an old and new pair.
 */
package com.bitmovin.player.core.vr

import com.bitmovin.player.api.vr.VrRenderer
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class VrRendererHolder(initialRenderer: VrRenderer?) {

    var renderer: VrRenderer? by RendererObservableProperty(initialRenderer, this)
    var rendererCallback: ((VrRenderer?, VrRenderer?) -> Unit)? = null

    private class RendererObservableProperty(initial: VrRenderer?, val owner: VrRendererHolder) :
            ObservableProperty<VrRenderer?>(initial) {

        /**
         * Runs even when the same renderer is reassigned, because beforeChange is not overridden
         * and so accepts every change.
         */
        override fun afterChange(property: KProperty<*>, oldValue: VrRenderer?, newValue: VrRenderer?) {
            owner.rendererCallback?.invoke(oldValue, newValue)
        }
    }
}
