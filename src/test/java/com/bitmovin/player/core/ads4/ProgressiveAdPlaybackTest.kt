package com.bitmovin.player.core.ads4

import android.os.Handler
import android.os.Looper
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.advertising.AdSource
import com.bitmovin.player.api.advertising.AdSourceType
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.api.event.EventListener
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.base.coroutines.ScopeProviderImpl
import com.bitmovin.player.core.ads.AdLoaderManager
import com.bitmovin.player.core.ads.AdScheduler2
import com.bitmovin.player.core.ads.AdSourceKind
import com.bitmovin.player.core.ads.AdState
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
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import kotlin.reflect.KClass

/** A progressive pre-roll plays its media file in the ad player (AdManager's ProgressiveAdPlayer) and content resumes. */
@RunWith(RobolectricTestRunner::class)
class ProgressiveAdPlaybackTest {
    private val timeline = object : LiveTimeline {
        override fun getDuration() = 60.0
        override fun getLiveEdgeTime() = 0.0
        override fun getMaxTimeShift() = 0.0
        override fun getSuggestedDelay(): Double? = null
        override fun getTimeShift() = 0.0
        override fun setListener(playbackService: PlaybackService) {}
        override fun dispose() {}
    }

    /** The ad player's engine side: records loads and calls, and sends the events a test fires to its listeners. */
    private class AdEngine {
        val calls = mutableListOf<String>()
        var time = 0.0
        val listeners = mutableMapOf<KClass<*>, MutableList<(Any) -> Unit>>()

        @Suppress("UNCHECKED_CAST")
        val player = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Player::class.java)) { _, m, args ->
            when (m.name) {
                "on" -> {
                    val type = (args[0] as? Class<*>)?.kotlin ?: args[0] as KClass<*>
                    val l = args[1]
                    listeners.getOrPut(type) { mutableListOf() } +=
                        if (l is EventListener<*>) { e -> (l as EventListener<Any>).onEvent(e) } else l as (Any) -> Unit
                    null
                }
                "load" -> { calls += "load ${(args[0] as Source).config.url}"; null }
                "play", "pause", "unload" -> { calls += m.name; null }
                "getDuration" -> 10.0
                "getCurrentTime" -> time
                else -> if (m.returnType == java.lang.Boolean.TYPE) false else null
            }
        } as Player

        fun fire(event: Event) = listeners[event::class]?.toList()?.forEach { it(event) }
    }

    @Test
    fun aProgressivePreRollPlaysAndContentResumes() {
        val store = PlaybackStore(
            PlayerStore(DefaultStore(), SourceStateReducer(MutableStateHolder(BufferConfig2(100, false)))),
            SourceMetadataSnapshot(MutableStateHolder(ArrayList<String>()), MutableStateHolder(null), MutableStateHolder(0.0)),
        )
        val emitter = MainEventEmitter(Handler(Looper.getMainLooper()))
        val events = mutableListOf<String>()
        emitter.on(PlayerEvent.Play::class) { events += "Play" }
        emitter.on(PlayerEvent.AdBreakStarted::class) { events += "AdBreakStarted(${it.adBreak?.scheduleTime})" }
        emitter.on(PlayerEvent.AdStarted::class) { events += "AdStarted(${it.clientType}, ${it.duration}, ${it.position}, ${it.ad?.mediaFileUrl})" }
        emitter.on(PlayerEvent.AdQuartile::class) { events += "AdQuartile(${it.quartile})" }
        emitter.on(PlayerEvent.AdFinished::class) { events += "AdFinished(${it.ad?.mediaFileUrl})" }
        emitter.on(PlayerEvent.AdBreakFinished::class) { events += "AdBreakFinished" }
        val playback = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PlaybackController::class.java)) { _, _, _ -> null } as PlaybackController
        val engine = AdEngine()
        val ads = AdManager(emitter, timeline, store, ScopeProviderImpl(), playback, Handler(Looper.getMainLooper()), PlayerConfig())
        val adPlayer = ads.createPlayer(e_2(engine.player))
        val scheduler = AdScheduler2(store, emitter, ScopeProviderImpl(), PlayerConfig(), timeline,
            AdLoaderManager(mapOf(AdSourceKind.Progressive to ads.scheduler), emitter), adPlayer, null)
        val url = "http://127.0.0.1:1/ad.mp4"
        val item = ads.createAdBreak(AdItem("pre", AdSource(AdSourceType.Progressive, url)))
        scheduler.schedule(item)
        scheduler.start()
        idle()
        assertEquals(listOf("load $url"), engine.calls)
        // The ad source loads: the ad starts; its time passes the first quartile; it ends.
        engine.fire(SourceEvent.Load(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Source::class.java)) { _, _, _ -> null } as Source))
        idle()
        engine.time = 2.6
        engine.fire(PlayerEvent.TimeChanged(2.6))
        engine.fire(PlayerEvent.PlaybackFinished())
        idle()
        assertEquals(
            listOf("AdBreakStarted(0.0)", "AdStarted(Progressive, 10.0, pre, $url)", "AdQuartile(FirstQuartile)",
                "AdFinished($url)", "AdBreakFinished", "Play"),
            events,
        )
        assertEquals(listOf("load $url", "play", "unload"), engine.calls)
        assertEquals(AdState.DESTROYED, item.state)
        assertEquals(false, adPlayer.isActive)
    }

    private fun idle() {
        repeat(3) { shadowOf(Looper.getMainLooper()).idle() }
    }
}
