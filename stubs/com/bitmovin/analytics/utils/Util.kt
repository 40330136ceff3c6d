// Stand-in for the player vendor's analytics SDK (Util): c turns seconds into whole milliseconds.
package com.bitmovin.analytics.utils

object Util {
    @JvmStatic fun c(seconds: Double): Long = (seconds * 1000).toLong()
}
