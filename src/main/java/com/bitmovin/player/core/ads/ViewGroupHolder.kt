/*
 * Holds a viewGroup property backed by a ViewGroupObservable created with this holder, plus a
 * settable two-argument callback.
 */
package com.bitmovin.player.core.ads

import android.view.ViewGroup

internal class ViewGroupHolder {
    var callback: ((ViewGroup?, ViewGroup?) -> Unit)? = null

    private val viewGroupDelegate = ViewGroupObservable(this)
    var viewGroup by viewGroupDelegate
}
