package com.bitmovin.vastclient.internal

import com.bitmovin.vastclient.internal.util.Result
import kotlin.time.Duration

/**
 * Loads a VAST tag, follows its wrappers and pings the error URLs of what fails.
 */
interface VastClient {
    fun getTracker(): VastTracker

    suspend fun fetchAds(url: String, timeout: Duration): Result<VastResponse>

    companion object {
        @JvmField
        val companion = this
    }
}
