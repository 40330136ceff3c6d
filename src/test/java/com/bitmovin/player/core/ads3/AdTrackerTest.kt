/*
 * Fetches a VAST wrapper ad through a VAST client built against a loopback ad server, converts the
 * ad to an ad item, and lets an AdTracker from AdTrackerFactory listen to a DefaultAdSession.
 * Events dispatched on the session should lead to requests for the tracking pixels of both the
 * wrapper and the inline ad. The test compares only the request paths the server records after the
 * fetch. It waits for the session's event flow to have a subscriber before dispatching, and it
 * idles the main Robolectric looper while waiting.
 */
package com.bitmovin.player.core.ads3

import adserver.VastAdServer
import android.os.Looper
import com.bitmovin.player.base.coroutines.ScopeProviderImpl
import com.bitmovin.player.core.ad.AdItem2
import com.bitmovin.player.core.ads2.InternalBitmovinMacroConfig
import com.bitmovin.player.core.ads2.VastAdConverter
import com.bitmovin.player.core.tracking.AdEvent
import com.bitmovin.player.core.tracking.AdPhase
import com.bitmovin.player.core.tracking.DefaultAdSession
import com.bitmovin.player.core.vast.VastMacroProviderImpl
import com.bitmovin.vastclient.client.VastFetcherAdapter
import com.bitmovin.vastclient.internal.VastResponse
import com.bitmovin.vastclient.internal.util.Ok
import com.bitmovin.vastclient.macro.MacroExpander
import com.bitmovin.vastclient.macro.UrlEncoder
import com.bitmovin.vastclient.network.RequestFactory
import com.bitmovin.vastclient.parser.DefaultVastClient
import com.bitmovin.vastclient.parser.VastFetcher
import com.bitmovin.vastclient.parser.VastResponseParser
import com.bitmovin.vastclient.parser.VastTrackerImpl
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableSharedFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The ad tracker sends the tracking pixels of the ad session's events to the ad server (VastAdServer on loopback). */
@RunWith(RobolectricTestRunner::class)
class AdTrackerTest {
    /**
     * The server must serve /vast/wrapper.xml, which the test fetches; stop closes it after each
     * test.
     */
    private val server = VastAdServer().putExamples()

    @After
    fun stop() = server.close()

    @Test
    fun sessionEventsSendTheirAdsTrackingPixels() {
        // One expander and one request factory are passed to both the fetcher and the tracker.
        val expander = MacroExpander(UrlEncoder(), VastMacroProviderImpl(InternalBitmovinMacroConfig(null)))
        val requests = RequestFactory()
        val fetcher = VastFetcher(requests, VastResponseParser(), expander)
        val client = DefaultVastClient(fetcher, VastFetcherAdapter(fetcher), VastTrackerImpl(requests, expander))
        // The casts assume success: a fetch that is not Ok, or a response without exactly one ad,
        // makes single() or a cast throw before any assertion.
        val bundle = runBlocking { ((client.fetchAds(server.baseUrl() + "/vast/wrapper.xml", 5.seconds) as Ok).value as VastResponse).ads.single() }
        val ad = VastAdConverter {}.toAd(bundle) as AdItem2
        val session = DefaultAdSession()
        // Each factory lambda hands over the prepared scope provider, client and session; get() is
        // cast to AdTracker so that it can be disposed at the end.
        val tracker = AdTrackerFactory({ ScopeProviderImpl() }, { client }, { session }).get() as AdTracker
        // Nothing is dispatched until the tracker has subscribed to the session's events, so no
        // event is sent before anyone collects it.
        waitFor { (session.events as MutableSharedFlow<*>).subscriptionCount.value > 0 }
        // Only requests after this count are compared, which leaves out the fetches of the VAST
        // documents themselves.
        val before = server.requests().size

        session.dispatchEvent(AdEvent.StartedEvent(ad, true))
        session.dispatchEvent(AdEvent.VolumeChangedEvent(ad, false, 50f, false))
        session.dispatchEvent(AdEvent.QuartileEvent(ad, AdPhase.First))
        // Five new requests is the count the assertion expects; the sleep and idle that follow
        // give an unexpected extra request time to arrive so that it would show in the list.
        waitFor { server.requests().size - before >= 5 }
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()

        // Query strings are cut so that only paths are compared, and sorting removes any
        // dependence on the order in which the pixel requests arrive.
        val sent = server.requests().drop(before).map { it.substringBefore('?') }.sorted()
        // impressions of wrapper and inline, start of both, the first quartile; no mute pixel (state unchanged)
        assertEquals(listOf("/track/firstQuartile", "/track/impression", "/track/start", "/track/wrapper-impression", "/track/wrapper-start"), sent)
        tracker.dispose()
    }

    /**
     * Polls every 20 ms for up to 5 s, idling the main looper each round; on timeout it returns
     * silently, so an unmet condition shows up as the later assertion failing.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
