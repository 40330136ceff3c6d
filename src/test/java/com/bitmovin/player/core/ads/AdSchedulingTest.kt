/*
 * Tests AdScheduler2 in two setups, both with a LiveTimeline stub of 60 seconds. The first uses a
 * real VAST client against a local VastAdServer and steps playback time through the store and
 * TimeChanged events. It checks that a mid-roll is fetched only inside its preload window, that
 * the wrapper is followed to the inline ad, and that the ad reaches the player once after playback
 * starts. The second marks the store as connected to a remote session. It then checks that a
 * pre-roll is neither loaded nor played, and that discardAdsWhileCasting decides whether it stays
 * NOT_LOADED or becomes DESTROYED.
 */
package com.bitmovin.player.core.ads

import adserver.VastAdServer
import android.os.Handler
import android.os.Looper
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.TweaksConfig
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.advertising.AdSource
import com.bitmovin.player.api.advertising.AdSourceType
import com.bitmovin.player.api.advertising.LinearAd
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.coroutines.ScopeProviderImpl
import com.bitmovin.player.core.ads2.BitmovinAdBreak
import com.bitmovin.player.core.ads2.InternalBitmovinMacroConfig
import com.bitmovin.player.core.ads2.VastAdConverter
import com.bitmovin.player.core.ads2.VastAdLoader
import com.bitmovin.player.core.events.MainEventEmitter
import com.bitmovin.player.core.livesync.LiveTimeline
import com.bitmovin.player.core.playback.PlaybackService
import com.bitmovin.player.core.store.DefaultStore
import com.bitmovin.player.core.store.MutableStateHolder
import com.bitmovin.player.core.store.PlaybackAction
import com.bitmovin.player.core.store.PlaybackStore
import com.bitmovin.player.core.store.PlayerStore
import com.bitmovin.player.core.store.SessionAction
import com.bitmovin.player.core.remote.ConnectionState
import com.bitmovin.player.core.store.SourceMetadataSnapshot
import com.bitmovin.player.core.store.SourceStateReducer
import com.bitmovin.player.core.store.playAndEmit
import com.bitmovin.player.core.vast.VastMacroProviderImpl
import com.bitmovin.player.core.volume.BufferConfig2
import com.bitmovin.vastclient.client.VastFetcherAdapter
import com.bitmovin.vastclient.macro.MacroExpander
import com.bitmovin.vastclient.macro.UrlEncoder
import com.bitmovin.vastclient.network.RequestFactory
import com.bitmovin.vastclient.parser.DefaultVastClient
import com.bitmovin.vastclient.parser.VastFetcher
import com.bitmovin.vastclient.parser.VastResponseParser
import com.bitmovin.vastclient.parser.VastTrackerImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdSchedulingTest {
    /**
     * Both tests share this timeline: a fixed 60 second duration, zero or null live values, and
     * setListener and dispose that do nothing.
     */
    private val timeline = object : LiveTimeline {
        override fun getDuration() = 60.0
        override fun getLiveEdgeTime() = 0.0
        override fun getMaxTimeShift() = 0.0
        override fun getSuggestedDelay(): Double? = null
        override fun getTimeShift() = 0.0
        override fun setListener(playbackService: PlaybackService) {}
        override fun dispose() {}
    }

    @Test
    fun aMidRollIsFetchedFromItsVastTagBeforeItsTimeAndPlayedWhenReached() {
        // The server is closed in finally, so a failing assertion does not leave it running.
        val server = VastAdServer().putExamples()
        try {
            val store = PlaybackStore(
                PlayerStore(DefaultStore(), SourceStateReducer(MutableStateHolder(BufferConfig2(100, false)))),
                SourceMetadataSnapshot(MutableStateHolder(ArrayList<String>()), MutableStateHolder(null), MutableStateHolder(0.0)),
            )
            val emitter = MainEventEmitter(Handler(Looper.getMainLooper()))
            val events = mutableListOf<String>()
            emitter.on(PlayerEvent.AdScheduled::class) { events += "AdScheduled(${it.numberOfAds})" }
            emitter.on(PlayerEvent.AdManifestLoad::class) { events += "AdManifestLoad" }
            emitter.on(PlayerEvent.AdManifestLoaded::class) { events += "AdManifestLoaded" }
            val requests = RequestFactory()
            val expander = MacroExpander(UrlEncoder(), VastMacroProviderImpl(InternalBitmovinMacroConfig(null)))
            val fetcher = VastFetcher(requests, VastResponseParser(), expander)
            val client = DefaultVastClient(fetcher, VastFetcherAdapter(fetcher), VastTrackerImpl(requests, expander))
            val scopes = ScopeProviderImpl()
            // Only the Bitmovin kind has a loader; the VastAdLoader shares the store, emitter,
            // scopes and timeline with the scheduler.
            val loaders = AdLoaderManager(
                mapOf(AdSourceKind.Bitmovin to VastAdLoader(client, VastAdConverter {}, scopes, timeline, emitter, store)),
                emitter,
            )
            val played = mutableListOf<ScheduledAdItem>()
            val renderer = object : AdPlayer {
                override fun playAd(scheduledAdItem: ScheduledAdItem) { played += scheduledAdItem }
                override fun stop() {}
                // isActive turns true once any ad was played, so later time updates see an ad
                // already playing.
                override fun isActive() = played.isNotEmpty()
                override fun pause() {}
                override fun play() {}
                override fun release() {}
            }
            val scheduler = AdScheduler2(store, emitter, scopes, PlayerConfig(), timeline, loaders, renderer, null)
            val midRoll = AdItem("10", AdSource(AdSourceType.Bitmovin, server.baseUrl() + "/vast/wrapper.xml"))
            // With a preload offset of 2 seconds, fetching may begin at 10 − 2 = 8 seconds, so 5.0
            // falls before that window and 8.5 falls inside it.
            midRoll.preloadOffset = 2.0
            val item = ScheduledAdItem(midRoll, AdSourceKind.Bitmovin)
            scheduler.schedule(item)

            // Each step sets the time in the store, emits TimeChanged and then idles the looper,
            // so both reach the scheduler before the next check.
            fun timeAt(seconds: Double) {
                store.dispatch(PlaybackAction.SetPlaybackTime(seconds))
                emitter.emit(PlayerEvent.TimeChanged(seconds))
                shadowOf(Looper.getMainLooper()).idle()
            }
            // Before its preload window nothing is fetched.
            timeAt(5.0)
            assertEquals(AdState.NOT_LOADED, item.state)
            assertTrue(server.requests().isEmpty())

            // Two seconds before its time the tag is fetched (wrapper, then its inline ad) while paused.
            timeAt(8.5)
            // Network requests complete off the main thread, so the test polls in real time for up
            // to 5 seconds, idling the looper after each 10 ms sleep.
            val deadline = System.currentTimeMillis() + 5000
            while (item.state != AdState.LOADED && System.currentTimeMillis() < deadline) {
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertEquals(AdState.LOADED, item.state)
            assertEquals(listOf("/vast/wrapper.xml", "/vast/inline.xml"), server.requests())
            val adBreak = item.adBreak as BitmovinAdBreak
            // The break time of 10.0 comes from the item's position string "10".
            assertEquals(10.0, adBreak.scheduleTime, 0.0)
            assertEquals(server.baseUrl() + "/media/ad.mp4", (adBreak.ads.single() as LinearAd).mediaFileUrl)
            // A loaded ad is not handed over while playback is paused.
            assertTrue(played.isEmpty())

            // Playing and reaching its time hands it to the ad player, once.
            store.playAndEmit(emitter)
            timeAt(10.0)
            timeAt(11.0)
            assertEquals(listOf(item), played)
            // Each event kind appears once, in this order, over the whole test.
            assertEquals(listOf("AdScheduled(1)", "AdManifestLoad", "AdManifestLoaded"), events)
        } finally {
            server.close()
        }
    }

    @Test
    fun whileCastingNothingLoadsOrPlaysLocallyAndReachedAdsAreDiscardedWhenConfigured() {
        val store = PlaybackStore(
            PlayerStore(DefaultStore(), SourceStateReducer(MutableStateHolder(BufferConfig2(100, false)))),
            SourceMetadataSnapshot(MutableStateHolder(ArrayList<String>()), MutableStateHolder(null), MutableStateHolder(0.0)),
        )
        // The remote connection is set before any scheduler exists, so each scheduler starts out
        // casting.
        store.dispatch(SessionAction.SetRemoteConnection(ConnectionState.Connected))
        val emitter = MainEventEmitter(Handler(Looper.getMainLooper()))
        val loaded = mutableListOf<ScheduledAdItem>()
        val loader = object : AdLoader {
            override fun loadAd(scheduledAdItem: ScheduledAdItem) { loaded += scheduledAdItem }
            override fun setErrorListener(adErrorListener: AdErrorListener?) {}
            override fun reset() {}
            override fun release() {}
        }
        val played = mutableListOf<ScheduledAdItem>()
        val renderer = object : AdPlayer {
            override fun playAd(scheduledAdItem: ScheduledAdItem) { played += scheduledAdItem }
            override fun stop() {}
            override fun isActive() = false
            override fun pause() {}
            override fun play() {}
            override fun release() {}
        }
        // Each call builds a fresh scheduler that shares the store, loader and renderer, then
        // schedules a pre-roll and starts.
        fun scheduled(discard: Boolean): ScheduledAdItem {
            val config = PlayerConfig(tweaksConfig = TweaksConfig(discardAdsWhileCasting = discard))
            val scheduler = AdScheduler2(store, emitter, ScopeProviderImpl(), config, timeline, loader, renderer, null)
            val preRoll = ScheduledAdItem(AdItem("pre", AdSource(AdSourceType.Bitmovin, "http://127.0.0.1/pre.xml")), AdSourceKind.Bitmovin)
            scheduler.schedule(preRoll)
            scheduler.start()
            return preRoll
        }
        assertEquals(AdState.NOT_LOADED, scheduled(discard = false).state)
        assertEquals(AdState.DESTROYED, scheduled(discard = true).state)
        // In neither setting may the pre-roll reach the loader or the renderer.
        assertTrue(loaded.isEmpty() && played.isEmpty())
    }
}
