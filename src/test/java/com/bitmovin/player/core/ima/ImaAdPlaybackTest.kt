/*
 * Builds both the loading and the playing halves of the IMA ad path by hand and schedules one
 * pre-roll from a local VAST server. It idles the main looper until content resumes, then checks
 * the player events and the ads manager. The IMA ads controller loads the tag and records the
 * manager in the components store and the relay. ImaAdsController2 is the scheduler's ad player,
 * and it starts or discards the break. Playback control and the player passed to ImaAdsController2
 * are dynamic proxies that answer every call with null, so no content is really played. One test
 * lets the break play through; the other refuses it through a shouldPlayAdBreak callback.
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
import com.bitmovin.player.api.advertising.ima.ImaUiElement
import com.bitmovin.player.api.advertising.ima.ImaUiType
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.coroutines.ScopeProviderImpl
import com.bitmovin.player.core.ads.AdLoaderManager
import com.bitmovin.player.core.ads.AdScheduler2
import com.bitmovin.player.core.ads.AdSourceKind
import com.bitmovin.player.core.ads.AdState
import com.bitmovin.player.core.ads.InternalAdConfig
import com.bitmovin.player.core.ads.ScheduledAdItem
import com.bitmovin.player.core.api.ComponentHolder
import com.bitmovin.player.core.a.e_2
import com.bitmovin.player.core.events.MainEventEmitter
import com.bitmovin.player.core.livesync.LiveTimeline
import com.bitmovin.player.core.playback.PlaybackController
import com.bitmovin.player.core.playback.PlaybackService
import com.bitmovin.player.core.store.DefaultStore
import com.bitmovin.player.core.store.MutableStateHolder
import com.bitmovin.player.core.store.PlaybackStore
import com.bitmovin.player.core.store.PlayerStore
import com.bitmovin.player.core.store.SourceMetadataSnapshot
import com.bitmovin.player.core.store.SourceStateReducer
import com.bitmovin.player.core.volume.BufferConfig2
import com.google.ads.interactivemedia.v3.impl.JavaScriptMessage
import com.bitmovin.player.api.advertising.AdvertisingConfig
import com.google.ads.interactivemedia.v3.impl.k0_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/** A loaded IMA pre-roll plays through the IMA ads controller (ad player) behind the IMA SDK stand-in's ads manager. */
@RunWith(RobolectricTestRunner::class)
class ImaAdPlaybackTest {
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
     * What playPreRoll returns: events in emission order, the item, the item's ads manager as held
     * by the relay, and the ad player.
     */
    private class Run(val events: List<String>, val item: ScheduledAdItem, val manager: k0_2, val adPlayer: ImaAdsController2)

    /**
     * The given config goes to both the ad player and the scheduler, which is how a test sets
     * shouldPlayAdBreak.
     */
    private fun playPreRoll(server: VastAdServer, config: PlayerConfig): Run {
        val store = PlaybackStore(
            PlayerStore(DefaultStore(), SourceStateReducer(MutableStateHolder(BufferConfig2(100, false)))),
            SourceMetadataSnapshot(MutableStateHolder(ArrayList<String>()), MutableStateHolder(null), MutableStateHolder(0.0)),
        )
        val emitter = MainEventEmitter(Handler(Looper.getMainLooper()))
        val events = mutableListOf<String>()
        emitter.on(PlayerEvent.Play::class) { events += "Play" }
        emitter.on(PlayerEvent.Paused::class) { events += "Paused" }
        emitter.on(PlayerEvent.AdBreakStarted::class) { events += "AdBreakStarted" }
        /**
         * AdStarted records duration, skip offset and click-through URL, so the expected string
         * pins the values read from the served VAST.
         */
        emitter.on(PlayerEvent.AdStarted::class) { events += "AdStarted(${it.duration}, skip ${it.skipOffset}, ${it.clickThroughUrl})" }
        emitter.on(PlayerEvent.AdQuartile::class) { events += "AdQuartile(${it.quartile})" }
        emitter.on(PlayerEvent.AdFinished::class) { events += "AdFinished(${it.ad?.id})" }
        emitter.on(PlayerEvent.AdBreakFinished::class) { events += "AdBreakFinished" }
        /**
         * Only Info events mentioning "discarded" are kept, which the discard test relies on.
         */
        emitter.on(PlayerEvent.Info::class) { if ("discarded" in it.message) events += "Info(${it.message})" }
        val context = RuntimeEnvironment.getApplication()
        /**
         * The IMA UI is enabled and no UI element list is given, unlike in the loading tests.
         */
        val adConfig = InternalAdConfig(null, false, ImaConfig2(null, null, ImaUiType.Enabled, null))
        val bridge = ImaAdsComponentsStore()
        val relay = ImaAdEventRelay(ScopeProviderImpl())
        val view = FrameLayout(context)
        /**
         * The proxy answers every call with null. That works only for methods returning void or an
         * object type; a method with a primitive return type would throw when called.
         */
        val playback = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PlaybackController::class.java)) { _, _, _ -> null } as PlaybackController
        // As ImaComponents builds the IMA loader and the IMA ad break player of one session.
        val loader = ImaAdsController(context, store, emitter, adConfig, timeline, ComponentHolder(null, null), null, view, relay, bridge)
        /**
         * The ad player gets the same store, emitter, timeline, relay and components store as the
         * loader, so it can reach the manager the loader kept.
         */
        val adPlayer = ImaAdsController2(e_2(java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(com.bitmovin.player.api.Player::class.java)) { _, _, _ -> null } as com.bitmovin.player.api.Player), store, ScopeProviderImpl(), emitter, config, adConfig, timeline, playback,
            AdStateTracker(emitter, timeline), relay, bridge)
        val scheduler = AdScheduler2(store, emitter, ScopeProviderImpl(), config, timeline,
            AdLoaderManager(mapOf(AdSourceKind.Ima to loader), emitter), adPlayer, view)
        val item = ScheduledAdItem(AdItem("pre", AdSource(AdSourceType.Ima, server.baseUrl() + "/vast/inline.xml")), AdSourceKind.Ima)
        scheduler.schedule(item)
        scheduler.start()
        // start() (content playback begins): the pre-roll loads and, reached, goes to the IMA ad player, which starts
        // its ads manager; the stand-in's ad plays through and content resumes.
        idleUntil { events.lastOrNull() == "Play" }
        /**
         * The !! fails the test with a NullPointerException if no manager was recorded for the
         * item, for example when loading did not finish in five seconds.
         */
        return Run(events, item, relay.getAdItemState(item.adItem).adsManager!!, adPlayer)
    }

    @Test
    fun aPreRollPlaysItsAdAndContentResumes() {
        VastAdServer().putExamples().use { server ->
            val run = playPreRoll(server, PlayerConfig())
            assertEquals(
                listOf(
                    "AdBreakStarted", "AdStarted(10.5, skip 5.0, ${server.baseUrl()}/landing)",
                    "AdQuartile(FirstQuartile)", "AdQuartile(MidPoint)", "AdQuartile(ThirdQuartile)", "AdFinished(inline-1)",
                    "AdBreakFinished", "Play",
                ),
                run.events,
            )
            // The last message sent to the manager was start, so the break was begun rather than
            // discarded.
            assertEquals(JavaScriptMessage.MsgType.start, run.manager.a.sent.last().type)
            // All its ads completed: the break is done and nothing is left to play.
            assertEquals(AdState.DESTROYED, run.item.state)
            assertEquals(false, run.adPlayer.isActive())
        }
    }

    @Test
    fun aBreakTheAppDeclinesIsDiscardedAndContentGoesOn() {
        VastAdServer().putExamples().use { server ->
            val run = playPreRoll(server, PlayerConfig(advertisingConfig = AdvertisingConfig(shouldPlayAdBreak = { false })))
            // Only the discard notice and the resumed Play appear; no break or ad events were
            // emitted.
            assertEquals(listOf("Info(The IMA ad break ${run.item.adItem} was discarded.)", "Play"), run.events)
            // The manager was destroyed without ever having been started.
            assertTrue(run.manager.destroyed)
            assertFalse(run.manager.started)
        }
    }

    /**
     * Idles the main looper and sleeps 10 ms in turn until done() holds or five seconds pass, then
     * idles once more. On timeout it returns silently and leaves the failure to the assertions.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
