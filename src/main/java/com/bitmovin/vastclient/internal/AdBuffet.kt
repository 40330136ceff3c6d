package com.bitmovin.vastclient.internal

/**
 * Ads of a VAST response that are resolved only when asked for (the unsequenced ads).
 */
interface AdBuffet {
    suspend fun awaitBundle(): AdBundle?
}
