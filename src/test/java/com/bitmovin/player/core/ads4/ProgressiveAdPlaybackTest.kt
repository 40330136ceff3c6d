/*
 * Wires an AdManager, an AdScheduler2 and an AdLoaderManager to a real store and main event
 * emitter. The ad player's engine and the content's PlaybackController are reflection proxies that
 * record the calls they get. Session schedules a progressive pre-roll and starts the scheduler at
 * construction, so the engine has already been asked to load the media URL when a test begins.
 * Tests then fire engine events or store actions by hand and idle the main looper. They check the
 * emitted player events, the content seek, the engine's calls and the final ad state.
 */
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
import com.bitmovin.player.core.remote.ConnectionState
import com.bitmovin.player.core.store.DefaultStore
import com.bitmovin.player.core.store.MutableStateHolder
import com.bitmovin.player.core.store.PlaybackStore
import com.bitmovin.player.core.store.PlayerStore
import com.bitmovin.player.core.store.SessionAction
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
    /**
     * A fixed timeline: 60 s duration, zero live edge and time shift, no suggested delay; setting
     * a listener and dispose do nothing.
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

    /** The ad player's engine side: records loads and calls, and sends the events a test fires to its listeners. */
    private class AdEngine {
        /**
         * Engine calls in order, as "load <url>", "play", "pause" or "unload".
         */
        val calls = mutableListOf<String>()
        /**
         * Returned by getCurrentTime; a test sets it before firing TimeChanged so that both report
         * the same time.
         */
        var time = 0.0
        /** Each listener as registered, with the function that hands it an event. */
        val listeners = mutableMapOf<KClass<*>, MutableList<Pair<Any, (Any) -> Unit>>>()

        /**
         * Answers Player calls by method name. on and off manage the listener map, and load, play,
         * pause and unload are recorded. getDuration is always 10.0, which is the duration the
         * AdStarted event shows, and getCurrentTime returns time. Any other method returning
         * primitive boolean gets false, and everything else gets null.
         */
        @Suppress("UNCHECKED_CAST")
        val player = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Player::class.java)) { _, m, args ->
            when (m.name) {
                "on" -> {
                    // on may receive a Java Class or a Kotlin KClass; both are keyed by KClass so
                    // that fire can find listeners by event::class.
                    val type = (args[0] as? Class<*>)?.kotlin ?: args[0] as KClass<*>
                    val l = args[1]
                    // An EventListener is wrapped so that it is invoked through onEvent; anything
                    // else is cast to a Kotlin function of one argument.
                    listeners.getOrPut(type) { mutableListOf() } +=
                        l to if (l is EventListener<*>) { e -> (l as EventListener<Any>).onEvent(e) } else l as (Any) -> Unit
                    null
                }
                // as the player's emitter: every listener equal to the one given goes
                "off" -> { listeners.values.forEach { it.removeAll { (l, _) -> l == args.last() } }; null }
                "load" -> { calls += "load ${(args[0] as Source).config.url}"; null }
                "play", "pause", "unload" -> { calls += m.name; null }
                "getDuration" -> 10.0
                "getCurrentTime" -> time
                else -> if (m.returnType == java.lang.Boolean.TYPE) false else null
            }
        } as Player

        /**
         * Delivers to a copy of the list, so a listener that calls off while handling the event
         * does not change the list being iterated; event types without listeners are ignored.
         */
        fun fire(event: Event) = listeners[event::class]?.toList()?.forEach { (_, deliver) -> deliver(event) }

        /**
         * SourceEvent.Load needs a Source; the one given here answers every call with null.
         */
        fun fireLoad() = fire(SourceEvent.Load(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Source::class.java)) { _, _, _ -> null } as Source))
    }

    /** The main player's side: the store, the events it emits, the content's playback calls; a pre-roll in the ad player. */
    private inner class Session(contentSkipDuration: Double = 0.0) {
        /**
         * The store is built from a player store and a metadata snapshot holding an empty list,
         * null and 0.0; the second test dispatches a remote-connection action to it.
         */
        val store = PlaybackStore(
            PlayerStore(DefaultStore(), SourceStateReducer(MutableStateHolder(BufferConfig2(100, false)))),
            SourceMetadataSnapshot(MutableStateHolder(ArrayList<String>()), MutableStateHolder(null), MutableStateHolder(0.0)),
        )
        /**
         * Bound to the main looper's handler; the tests idle that looper before reading the
         * recorded events.
         */
        val emitter = MainEventEmitter(Handler(Looper.getMainLooper()))
        val events = mutableListOf<String>()
        val contentCalls = mutableListOf<String>()
        /**
         * Only seek calls are recorded, with their arguments joined, e.g. "seek(5.0, false)";
         * other calls get false for primitive boolean results and null otherwise.
         */
        val playback = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PlaybackController::class.java)) { _, m, args ->
            if (m.name == "seek") contentCalls += "seek(${args.joinToString()})"
            if (m.returnType == java.lang.Boolean.TYPE) false else null
        } as PlaybackController
        val engine = AdEngine()
        val ads = AdManager(emitter, timeline, store, ScopeProviderImpl(), playback, Handler(Looper.getMainLooper()), PlayerConfig())
        val adPlayer = ads.createPlayer(e_2(engine.player))
        /**
         * The ad's media URL; the engine only records it as "load <url>" and fetches nothing.
         */
        val url = "http://127.0.0.1:1/ad.mp4"
        /**
         * "pre" puts the break at schedule time 0.0; the contentSkipDuration set here comes back
         * in the first test as the content seek to 5.0.
         */
        val item = ads.createAdBreak(AdItem("pre", AdSource(AdSourceType.Progressive, url)).also { it.contentSkipDuration = contentSkipDuration })

        /**
         * Listeners are registered before the scheduler starts, so events raised by scheduling are
         * recorded too.
         */
        init {
            emitter.on(PlayerEvent.Play::class) { events += "Play" }
            emitter.on(PlayerEvent.Info::class) { events += "Info(${it.message})" }
            emitter.on(PlayerEvent.AdBreakStarted::class) { events += "AdBreakStarted(${it.adBreak?.scheduleTime})" }
            emitter.on(PlayerEvent.AdStarted::class) { events += "AdStarted(${it.clientType}, ${it.duration}, ${it.position}, ${it.ad?.mediaFileUrl})" }
            emitter.on(PlayerEvent.AdQuartile::class) { events += "AdQuartile(${it.quartile})" }
            emitter.on(PlayerEvent.AdFinished::class) { events += "AdFinished(${it.ad?.mediaFileUrl})" }
            emitter.on(PlayerEvent.AdBreakFinished::class) { events += "AdBreakFinished" }
            // Progressive sources are routed to the AdManager's scheduler, and adPlayer is handed
            // to the scheduler as well.
            val scheduler = AdScheduler2(store, emitter, ScopeProviderImpl(), PlayerConfig(), timeline,
                AdLoaderManager(mapOf(AdSourceKind.Progressive to ads.scheduler), emitter), adPlayer, null)
            // The item is scheduled before start; the idle afterwards runs the posted work, after
            // which the engine's calls show "load <url>".
            scheduler.schedule(item)
            scheduler.start()
            idle()
        }
    }

    @Test
    fun aProgressivePreRollPlaysAndContentResumes() {
        // A 5.0 s skip duration, expected back as the content seek after the ad.
        val session = Session(contentSkipDuration = 5.0)
        val engine = session.engine
        val url = session.url
        assertEquals(listOf("load $url"), engine.calls)
        // The ad source loads (reported twice: the ad starts once); its time passes the first quartile; it ends.
        repeat(2) { engine.fireLoad() }
        idle()
        // 2.6 s of the engine's fixed 10 s duration is past the first quartile at 2.5 s and short
        // of the midpoint at 5 s, so only FirstQuartile is expected.
        engine.time = 2.6
        engine.fire(PlayerEvent.TimeChanged(2.6))
        // Ending the ad's playback leads to AdFinished, AdBreakFinished, the content seek and
        // Play.
        engine.fire(PlayerEvent.PlaybackFinished())
        idle()
        // the content goes on past the ad's skip duration
        assertEquals(
            listOf("AdBreakStarted(0.0)", "AdStarted(Progressive, 10.0, pre, $url)", "AdQuartile(FirstQuartile)",
                "Info(Applied ad content duration replacement.)", "AdFinished($url)", "AdBreakFinished", "Play"),
            session.events,
        )
        // The content is moved forward by exactly the skip duration, with false as the second
        // argument.
        assertEquals(listOf("seek(5.0, false)"), session.contentCalls)
        // The engine gets play after load and unload once the ad has finished; pause is never
        // called.
        assertEquals(listOf("load $url", "play", "unload"), engine.calls)
        assertEquals(AdState.DESTROYED, session.item.state)
        assertEquals(false, session.adPlayer.isActive)
    }

    /** A cast session connecting while the ad plays: the ad ends, and the content is not resumed on this device. */
    @Test
    fun aRemoteConnectionEndsThePlayingAd() {
        // No skip duration here; the content calls are not checked.
        val session = Session()
        // A single load is enough to start the ad.
        session.engine.fireLoad()
        idle()
        // A connected remote session ends the ad: AdFinished and AdBreakFinished follow with no
        // quartile, and no Play is emitted for the content.
        session.store.dispatch(SessionAction.SetRemoteConnection(ConnectionState.Connected))
        idle()
        assertEquals(listOf("AdBreakStarted(0.0)", "AdStarted(Progressive, 10.0, pre, ${session.url})",
            "AdFinished(${session.url})", "AdBreakFinished"), session.events)
        assertEquals(listOf("load ${session.url}", "play", "unload"), session.engine.calls)
        assertEquals(false, session.adPlayer.isActive)
    }

    /**
     * Idles three times so that work posted while earlier posted work runs is also done.
     */
    private fun idle() {
        repeat(3) { shadowOf(Looper.getMainLooper()).idle() }
    }
}
