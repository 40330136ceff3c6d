// Stand-in for the player vendor's analytics SDK (its HTTP-request tracking adapter): c holds the download-finished
// listeners; c.b(action) runs the action on each of them.
package com.bitmovin.analytics.bitmovin.player.features

import com.bitmovin.analytics.features.httprequesttracking.OnDownloadFinishedEventListener

class BitmovinHttpRequestTrackingAdapter {
    @JvmField val c = Listeners()

    class Listeners {
        @JvmField val listeners = java.util.concurrent.CopyOnWriteArrayList<OnDownloadFinishedEventListener>()

        fun b(action: (OnDownloadFinishedEventListener) -> Any?) = listeners.forEach { action(it) }
    }
}
