package com.bitmovin.vastclient.internal

import com.bitmovin.vastclient.internal.deficiency.VastError
import com.bitmovin.vastclient.internal.macros.Macro

/**
 * Sends tracking pixels: the URL with its macros filled in.
 */
interface VastTracker {
    suspend fun track(url: String, macros: Set<Macro>)
}

/**
 * Pings an error URL with the [VastError] code in its ERRORCODE macro.
 */
suspend fun VastTracker.trackError(url: String, error: VastError) {
    track(url, setOf(Macro.ErrorCode(error.code)))
}
