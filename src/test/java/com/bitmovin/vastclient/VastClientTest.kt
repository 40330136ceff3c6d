/*
 * Runs the VAST client end to end against a local ad server loaded with example documents. A
 * DefaultVastClient is wired from one RequestFactory and one MacroExpander, which are shared by
 * the fetcher and the tracker. Most tests fetch a document by name with a timeout, then inspect
 * the Ok or Err result, the converted ad's fields and tracking pixels, and the server's request
 * log. The last test calls the expander directly to check macro filling, encoding and cache
 * busting. JUnit builds fresh fields for each test, and @After closes that test's server.
 */
package com.bitmovin.vastclient

import adserver.VastAdServer
import com.bitmovin.player.core.ad.AdItem2
import com.bitmovin.player.core.ads2.InternalBitmovinMacroConfig
import com.bitmovin.player.core.ads2.VastAdConverter
import com.bitmovin.player.api.advertising.vast.macro.VastMacroValueProvider
import com.bitmovin.player.core.vast.VastMacroProviderImpl
import com.bitmovin.vastclient.client.VastFetcherAdapter
import com.bitmovin.vastclient.internal.VastResponse
import com.bitmovin.vastclient.internal.deficiency.Error
import com.bitmovin.vastclient.internal.macros.Macro
import com.bitmovin.vastclient.internal.macros.MacroContext
import com.bitmovin.vastclient.internal.model.InlineCreative
import com.bitmovin.vastclient.internal.model.MediaFile
import com.bitmovin.vastclient.internal.util.Err
import com.bitmovin.vastclient.internal.util.Ok
import com.bitmovin.vastclient.macro.MacroExpander
import com.bitmovin.vastclient.macro.UrlEncoder
import com.bitmovin.vastclient.network.RequestFactory
import com.bitmovin.vastclient.parser.DefaultVastClient
import com.bitmovin.vastclient.parser.VastFetcher
import com.bitmovin.vastclient.parser.VastResponseParser
import com.bitmovin.vastclient.parser.VastTrackerImpl
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import macrospec.MacroSpec
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VastClientTest {
    /**
     * putExamples is chained onto construction, so each test instance has its own server holding
     * the example documents.
     */
    private val server = VastAdServer().putExamples()
    /**
     * A null provider here leaves macros to their own values, unlike the expander given a provider
     * in the last test.
     */
    private val expander = MacroExpander(UrlEncoder(), VastMacroProviderImpl(InternalBitmovinMacroConfig(null)))
    private val requests = RequestFactory()
    private val fetcher = VastFetcher(requests, VastResponseParser(), expander)
    /**
     * The same fetcher is passed both directly and wrapped in VastFetcherAdapter.
     */
    private val client = DefaultVastClient(fetcher, VastFetcherAdapter(fetcher), VastTrackerImpl(requests, expander))

    @After
    fun stop() = server.close()

    /**
     * For example, url("inline.xml") gives the server's base URL followed by /vast/inline.xml.
     */
    private fun url(name: String) = server.baseUrl() + "/vast/" + name

    @Test
    fun wrapperIsFollowedToItsInlineAd() = runBlocking {
        val result = client.fetchAds(url("wrapper.xml"), 5.seconds)
        // The casts throw a ClassCastException if the fetch failed, which fails the test; single()
        // demands exactly one ad.
        val bundle = ((result as Ok).value as VastResponse).ads.single()
        assertEquals("Local pre-roll", bundle.ad.adTitle)
        // The wrapper chain must hold one wrapper, with id wrapper-1.
        assertEquals(listOf("wrapper-1"), bundle.wrappers.map { (it as com.bitmovin.vastclient.internal.model.Wrapper).id })
        val linear = (bundle.ad.creatives.single() as InlineCreative).linear
        assertEquals(10.5, linear.duration, 0.0)
        assertEquals(server.baseUrl() + "/media/ad.mp4", (linear.mediaFiles.single() as MediaFile).url)
        // The server saw exactly two requests, in order: first the wrapper, then the inline
        // document it leads to.
        assertEquals(listOf("/vast/wrapper.xml", "/vast/inline.xml"), server.requests())
    }

    @Test
    fun wrapperAndInlineBecomeOneLinearAdWithAllTrackingPixels() = runBlocking {
        val bundle = ((client.fetchAds(url("wrapper.xml"), 5.seconds) as Ok).value as VastResponse).ads.single()
        val opened = mutableListOf<AdItem2>()
        val ad = VastAdConverter { opened += it as AdItem2 }.toAd(bundle)
        assertEquals(server.baseUrl() + "/media/ad.mp4", ad.mediaFileUrl)
        // The !! throws a NullPointerException, failing the test, if the ad has no skip offset.
        assertEquals(5.0, ad.skippableAfter!!, 0.0)
        assertEquals(server.baseUrl() + "/landing", ad.clickThroughUrl)
        val base = server.baseUrl()
        // Pixels from the wrapper and the inline ad are merged and grouped by kind, with the
        // inline's Start, FirstQuartile, Complete and Mute before the wrapper's Start. Macros such
        // as [ERRORCODE], [CACHEBUSTING] and [TIMESTAMP] are still unexpanded in these URLs.
        assertEquals(
            listOf(
                "Error(url=${base}/track/error?code=[ERRORCODE]&from=wrapper)", "Error(url=${base}/track/error?code=[ERRORCODE]&from=inline)",
                "Click(url=${base}/track/click?cb=[CACHEBUSTING], id=ctr)",
                "Impression(url=${base}/track/wrapper-impression, id=null)", "Impression(url=${base}/track/impression?ts=[TIMESTAMP], id=imp)",
                "Start(url=${base}/track/start)", "FirstQuartile(url=${base}/track/firstQuartile)", "Complete(url=${base}/track/complete)",
                "Mute(url=${base}/track/mute)",
                "Start(url=${base}/track/wrapper-start)",
            ),
            ad.trackingPixels.map { it.toString() },
        )
        ad.b()
        assertEquals(listOf(ad), opened)
    }

    @Test
    fun noAdsPingsTheDocumentErrorUrlWithCode303() = runBlocking {
        val result = client.fetchAds(url("no-ads.xml"), 5.seconds)
        assertEquals(Error.NoAdsError, (result as Err).error)
        // The error URL must already have been requested, with the macro filled as 303, when
        // fetchAds returns; no wait is made here.
        assertTrue(server.requests().contains("/track/error?code=303&from=empty"))
    }

    @Test
    fun slowServerGivesTimeoutError() = runBlocking {
        // The server holds inline.xml for 2000 ms while the fetch allows only 300 ms, so the
        // timeout comes first.
        server.delay("inline.xml", 2000)
        val result = client.fetchAds(url("inline.xml"), 300.milliseconds)
        assertTrue((result as Err).error is Error.TimeoutError)
    }

    @Test
    fun failedWrapperIsReportedAndTheStandbyAdTakesItsPlace() = runBlocking {
        val result = client.fetchAds(url("broken-wrapper.xml"), 5.seconds)
        assertEquals("Local pre-roll", ((result as Ok).value as VastResponse).ads.single().ad.adTitle)
        // This error ping may land after fetchAds returns, so the test polls up to 50 times at 20
        // ms, about one second, before asserting.
        repeat(50) { if ("/track/error?code=300&from=broken" !in server.requests()) delay(20) }
        assertTrue(server.requests().toString(), "/track/error?code=300&from=broken" in server.requests())
    }

    @Test
    fun macrosAreFilledEncodedAndCacheBusted() {
        // A macro named CONTENT with the value "a b&c", allowed in the tracking pixel context.
        val content = MacroSpec(listOf("a b&c"), listOf(MacroContext.TrackingPixel), "CONTENT")
        val url = expander.expand(
            "http://h/p?e=%5BERRORCODE%5D&c=[CONTENT]&cb=[CACHEBUSTING]&r=[CONTENT]&u=[UNKNOWN]",
            MacroContext.TrackingPixel,
            setOf<Macro>(Macro.ErrorCode(405), content),
        )
        // %5BERRORCODE%5D, a URL-encoded [ERRORCODE], is still matched and filled with 405. "a
        // b&c" is form-encoded to a+b%26c in both places, [CACHEBUSTING] becomes eight digits, and
        // [UNKNOWN] stays as it is.
        assertTrue(url, Regex("""http://h/p\?e=405&c=a\+b%26c&cb=\d{8}&r=a\+b%26c&u=\[UNKNOWN]""").matches(url))
        // The app's value provider replaces a macro's own values.
        val provider = VastMacroValueProvider { _, _ -> listOf("7") }
        val provided = MacroExpander(UrlEncoder(), VastMacroProviderImpl(InternalBitmovinMacroConfig(provider)))
        // The provider's 7 replaces CONTENT's own value "a b&c".
        assertEquals("http://h/p?c=7", provided.expand("http://h/p?c=[CONTENT]", MacroContext.TrackingPixel, setOf<Macro>(content)))
    }
}
