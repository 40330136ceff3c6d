/*
 * Public VAST client entry point: fetchAds runs a VastResolution for the URL under the given
 * timeout and returns its result, turning an expired timeout into a TimeoutError. The resolution
 * writes the document's error URLs into a shared holder. fetchAds reads that holder afterwards and
 * fires those URLs only when the result is a NoAdsError.
 */
package com.bitmovin.vastclient.parser

import com.bitmovin.vastclient.internal.VastClient
import com.bitmovin.vastclient.internal.VastResponse
import com.bitmovin.vastclient.internal.VastTracker
import com.bitmovin.vastclient.internal.deficiency.Error
import com.bitmovin.vastclient.internal.trackError
import com.bitmovin.vastclient.internal.util.Err
import com.bitmovin.vastclient.internal.util.Result
import com.bumptech.glide.d
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlinx.coroutines.withTimeoutOrNull

class DefaultVastClient internal constructor(
    internal val fetcher: VastLoader,
    internal val resolver: WrapperResolver,
    private val tracker: VastTracker,
) : VastClient {

    override fun getTracker() = tracker

    override suspend fun fetchAds(
        url: String,
        timeout: Duration,
    ): Result<VastResponse> {
        // This scope is handed to VastResolution, which launches failure reporting on it, so
        // resolve does not wait for that reporting.
        val scope = d.a(coroutineContext + d.c())
        // Starts empty, so a failure before the document is parsed fires no error URLs.
        val rawTags = Ref.ObjectRef<List<String>>().apply { element = emptyList() }
        val result = withTimeoutOrNull(timeout) {
            VastResolution(this@DefaultVastClient, url, rawTags, scope, timeout).resolve()
        } ?: Err(Error.TimeoutError())
        when {
            result is Err && result.error is Error.NoAdsError -> {
                val noAdsError = result.error as Error.NoAdsError
                // Each collected URL is tracked with the VAST error carried by the NoAdsError.
                rawTags.element.forEach { url ->
                    tracker.trackError(url, noAdsError.vastError)
                }
            }

            else -> Unit
        }
        return result
    }
}
