/*
 * Builds the player's ad loading path by hand and schedules one pre-roll to watch it load against
 * a local VAST server. The path is a playback store, a main-looper event emitter, the IMA ads
 * controller as loader for IMA sources, a loader manager and the scheduler. The shared helper
 * polls the main looper until the item reaches LOADED or ERROR, or five seconds pass. It returns
 * the item, the recorded event names, the components store and the relay, so tests can check which
 * ads manager was kept and how it was wired. One test calls loadAd directly to inspect how a
 * companion container is passed on. Another covers falling back across sources and the case where
 * every source fails.
 */
package com.bitmovin.player.core.ima

import adserver.VastAdServer
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.advertising.AdSource
import com.bitmovin.player.api.advertising.AdSourceType
import com.bitmovin.player.api.advertising.CompanionAdContainer
import com.bitmovin.player.api.advertising.ima.ImaUiElement
import com.bitmovin.player.api.advertising.ima.ImaUiType
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.coroutines.ScopeProviderImpl
import com.bitmovin.player.core.ads.AdLoaderManager
import com.bitmovin.player.core.ads.AdPlayer
import com.bitmovin.player.core.ads.AdScheduler2
import com.bitmovin.player.core.ads.AdSourceKind
import com.bitmovin.player.core.ads.AdState
import com.bitmovin.player.core.ads.InternalAdConfig
import com.bitmovin.player.core.ads.ScheduledAdItem
import com.bitmovin.player.core.api.ComponentHolder
import com.bitmovin.player.core.events.MainEventEmitter
import com.bitmovin.player.core.livesync.LiveTimeline
import com.bitmovin.player.core.playback.PlaybackService
import com.bitmovin.player.core.store.DefaultStore
import com.bitmovin.player.core.store.MutableStateHolder
import com.bitmovin.player.core.store.PlaybackStore
import com.bitmovin.player.core.store.PlayerStore
import com.bitmovin.player.core.store.SourceMetadataSnapshot
import com.bitmovin.player.core.store.SourceStateReducer
import com.bitmovin.player.core.volume.BufferConfig2
import com.google.ads.interactivemedia.v3.impl.JavaScriptMessage
import com.google.ads.interactivemedia.v3.impl.data.zzh
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** IMA ads scheduled in the player load through the IMA ads controller behind the IMA SDK stand-in. */
@RunWith(RobolectricTestRunner::class)
class ImaAdLoadingTest {
    /**
     * A fixed 60-second timeline whose live edge, time shift and maximum time shift are all zero,
     * with no suggested delay. setListener and dispose do nothing.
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

    /**
     * What schedulePreRoll returns: the scheduled item, the event names in emission order, and the
     * components store and relay given to the controller, so a test can check what was kept.
     */
    private class Run(val item: ScheduledAdItem, val events: List<String>, val bridge: ImaAdsComponentsStore, val relay: ImaAdEventRelay)

    /**
     * Each tag becomes one IMA AdSource of the same AdItem, in the order given, so later tags are
     * tried when earlier ones fail.
     */
    private fun schedulePreRoll(vararg tags: String): Run {
        /**
         * Each call builds a fresh store, emitter, controller and scheduler, so two calls in one
         * test share only the server.
         */
        val store = PlaybackStore(
            PlayerStore(DefaultStore(), SourceStateReducer(MutableStateHolder(BufferConfig2(100, false)))),
            SourceMetadataSnapshot(MutableStateHolder(ArrayList<String>()), MutableStateHolder(null), MutableStateHolder(0.0)),
        )
        val emitter = MainEventEmitter(Handler(Looper.getMainLooper()))
        val events = mutableListOf<String>()
        emitter.on(PlayerEvent.AdManifestLoad::class) { events += "AdManifestLoad" }
        emitter.on(PlayerEvent.AdManifestLoaded::class) { events += "AdManifestLoaded" }
        /**
         * Warnings are recorded with their message so the fallback text can be compared exactly.
         */
        emitter.on(PlayerEvent.Warning::class) { events += "Warning(${it.message})" }
        val context = RuntimeEnvironment.getApplication()
        /**
         * The UI is disabled and only the Countdown element is listed; the first test expects both
         * in the settings sent to the ads manager.
         */
        val adConfig = InternalAdConfig(null, false, ImaConfig2(null, null, ImaUiType.Disabled, listOf(ImaUiElement.Countdown)))
        val bridge = ImaAdsComponentsStore()
        val relay = ImaAdEventRelay(ScopeProviderImpl())
        // The player hands one view group to the scheduler and to the IMA loader alike.
        val view = FrameLayout(context)
        val ima = ImaAdsController(context, store, emitter, adConfig, timeline, ComponentHolder(null, null), null, view, relay, bridge)
        /**
         * Only IMA sources get a loader; the map is keyed by source kind.
         */
        val loaders = AdLoaderManager(mapOf(AdSourceKind.Ima to ima), emitter)
        /**
         * The renderer does nothing, which is enough because these tests stop once loading has
         * finished.
         */
        val renderer = object : AdPlayer {
            override fun playAd(scheduledAdItem: ScheduledAdItem) {}
            override fun stop() {}
            override fun isActive() = false
            override fun pause() {}
            override fun play() {}
            override fun release() {}
        }
        val scheduler = AdScheduler2(store, emitter, ScopeProviderImpl(), PlayerConfig(), timeline, loaders, renderer, view)
        val item = ScheduledAdItem(AdItem("pre", *tags.map { AdSource(AdSourceType.Ima, it) }.toTypedArray()), AdSourceKind.Ima)
        scheduler.schedule(item)
        /**
         * After start(), the scheduler begins loading the pre-roll. Loading continues after the
         * call returns, hence the polling loop below.
         */
        scheduler.start()
        val deadline = System.currentTimeMillis() + 5000
        /**
         * Loading involves a real HTTP fetch as well as main-looper work, so the loop alternates
         * idling the looper with 10 ms sleeps. After five seconds it gives up, and the caller's
         * state assertion reports the failure.
         */
        while (item.state != AdState.LOADED && item.state != AdState.ERROR && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        /**
         * One final idle delivers events posted by the last state change.
         */
        shadowOf(Looper.getMainLooper()).idle()
        return Run(item, events, bridge, relay)
    }

    @Test
    fun aPreRollIsRequestedThroughImaAndItsAdsManagerBoundAndInitialised() {
        VastAdServer().putExamples().use { server ->
            val run = schedulePreRoll(server.baseUrl() + "/vast/inline.xml")
            assertEquals(AdState.LOADED, run.item.state)
            assertEquals(listOf("AdManifestLoad", "AdManifestLoaded"), run.events)
            // Exactly one request reached the server, and it was for the tag path.
            assertEquals(listOf("/vast/inline.xml"), server.requests())
            // A VAST answer (no VMAP cue points) is one IMA ad break at the item's position.
            val adBreak = run.item.adBreak as ImaAdBreakImpl
            // The pre-roll's break is scheduled at 0 seconds and keeps the tag URL it was loaded
            // from.
            assertEquals(0.0, adBreak.scheduleTime, 0.0)
            assertEquals(server.baseUrl() + "/vast/inline.xml", adBreak.tag.url)
            // The manager is kept for the item (to start the break later) and its events reach the item's streams.
            val manager = run.bridge.getLoader(run.item)
            assertSame(manager, run.relay.getAdItemState(run.item.adItem).adsManager)
            assertTrue(manager.c_3.contains(run.relay.getAdItemState(run.item.adItem).imaListener))
            // It was initialised with the player's rendering settings: the UI disabled as configured, the countdown only.
            val init = manager.a.sent.single()
            assertEquals(JavaScriptMessage.MsgType.init, init.type)
            val settings = init.data as zzh
            assertTrue(settings.disableUi)
            assertTrue("video/mp4" in settings.mimeTypes)
            assertEquals(setOf(xa.l.b), settings.uiElements)
        }
    }

    @Test
    fun aCompanionContainerGivesItsSlotTheContainerViewAndSize() {
        val context = RuntimeEnvironment.getApplication()
        val companion = FrameLayout(context)
        val adConfig = InternalAdConfig(listOf(CompanionAdContainer(companion, 300, 250)), false, ImaConfig2(null, null, ImaUiType.Disabled, listOf(ImaUiElement.Countdown)))
        val store = PlaybackStore(
            PlayerStore(DefaultStore(), SourceStateReducer(MutableStateHolder(BufferConfig2(100, false)))),
            SourceMetadataSnapshot(MutableStateHolder(ArrayList<String>()), MutableStateHolder(null), MutableStateHolder(0.0)),
        )
        val ima = ImaAdsController(context, store, MainEventEmitter(Handler(Looper.getMainLooper())), adConfig, timeline, ComponentHolder(null, null), null, FrameLayout(context), ImaAdEventRelay(ScopeProviderImpl()), ImaAdsComponentsStore())
        // The tag URL is never awaited: the test only inspects what loadAd has set up by the time
        // it returns.
        ima.loadAd(ScheduledAdItem(AdItem("pre", AdSource(AdSourceType.Ima, "http://127.0.0.1:9/vast.xml")), AdSourceKind.Ima))
        // single() also asserts that exactly one loader was created for the one item.
        val loader = ima.adsLoaders.values.single() as com.google.ads.interactivemedia.v3.impl.j0
        val slot = (loader.k as com.google.ads.interactivemedia.v3.impl.d).b.values.single() as com.google.ads.interactivemedia.v3.impl.f_2
        // The companion view and the 300 and 250 from the CompanionAdContainer must come through
        // unchanged.
        assertEquals(listOf<Any>(companion, 300, 250), listOf(slot.c, slot.a, slot.b))
    }

    @Test
    fun aTagWithoutAdsFallsBackToTheNextSourceAndTheLastFailureEndsInError() {
        VastAdServer().putExamples().use { server ->
            val run = schedulePreRoll(server.baseUrl() + "/vast/no-ads.xml", server.baseUrl() + "/vast/inline.xml")
            assertEquals(AdState.LOADED, run.item.state)
            // Index 1 is the second source, the one that loaded.
            assertEquals(1, run.item.index)
            // The warning names the next tag to try, not the failed one, and a second
            // AdManifestLoad follows for that tag. Only one AdManifestLoaded is emitted.
            assertEquals(
                listOf("AdManifestLoad", "Warning(Failed to load ad, try waterfalling: ${server.baseUrl()}/vast/inline.xml)", "AdManifestLoad", "AdManifestLoaded"),
                run.events,
            )
            // A fresh run with only the empty tag: no source is left to try, so the item ends in
            // ERROR and no manager is kept for it.
            val failed = schedulePreRoll(server.baseUrl() + "/vast/no-ads.xml")
            assertEquals(AdState.ERROR, failed.item.state)
            assertEquals(null, failed.bridge.getLoader(failed.item))
        }
    }
}
