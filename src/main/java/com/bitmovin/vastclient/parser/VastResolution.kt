/*
 * Runs one resolution for DefaultVastClient. It loads the document, records its error URLs in the
 * shared holder, and then splits the ads by whether they carry a sequence number. Sequenced ads go
 * through an AdChain up front, and their failures are reported on the client's scope without
 * waiting. Unsequenced ads feed a second AdChain behind a BufferedAdSource, which is combined with
 * the sequenced results into the returned response.
 */
package com.bitmovin.vastclient.parser

import com.bitmovin.vastclient.internal.VastResponse
import com.bitmovin.vastclient.internal.deficiency.Error
import com.bitmovin.vastclient.internal.util.Err
import com.bitmovin.vastclient.internal.util.Ok
import com.bitmovin.vastclient.internal.util.Result
import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.vast.TrackerDispatcher

internal class VastResolution(
    private val client: DefaultVastClient,
    private val url: String,
    private val resultHolder: Ref.ObjectRef<List<String>>,
    private val scope: CoroutineScope,
    private val timeout: Duration,
) {
    suspend fun resolve(): Result<VastResponse> {
        val loaded = client.fetcher.load(url)
        val document = when (loaded) {
            is Err -> return Err(loaded.error)
            is Ok -> loaded.value
        }
        // Set before the empty check, so the caller can still fire these URLs when it receives a
        // NoAdsError.
        resultHolder.element = document.errors
        if (document.ads.isEmpty()) {
            return Err(Error.NoAdsError)
        }

        // Ad chain
        val sequenced = document.ads.filter { it.sequence != null }
        val unsequenced = document.ads.filter { it.sequence == null }
        val results = AdChain(sequenced, client.resolver).toList()
        val tracker = TrackerDispatcher(client.getTracker())

        val failures = results.filterIsInstance<VastResult.Failure>()
        scope.launch {
            AdErrorReporter(failures, tracker).report()
        }

        // buffered as AdBuffet
        val buffer = AdChain(unsequenced, client.resolver)
        // Failures from the buffer go straight to the tracker dispatcher, and it uses the whole
        // fetch timeout as its own limit.
        val buffered = BufferedAdSource(buffer, tracker::trackErrors, timeout)
        val collected = results.resolveWith(buffered)
        val adParallelBundles = collected.toAdBundles(buffered)
        return Ok(VastResponse(document.version, adParallelBundles, buffered))
    }
}
