/*
 * Three Robolectric tests start a session on a cast context and drive player-side cast classes
 * against it, idling the main looper before each check. The first sends play, seek and pause
 * through a y0_2 object and reads CastSessionManager's player state back. The second lets
 * CastReconnector carry volume both ways between the PlayerStore and the session, once the store
 * reports a connected remote connection. The third uses CastPlayerController for track selection,
 * speed and a source seek, mapping the source through a CastSourcesMapper. The two top-level
 * objects ignore every call, so the manager can be built without observing cast events or source
 * changes.
 */
package com.bitmovin.player.core.cast

import android.os.Handler
import android.os.Looper
import com.bitmovin.player.core.events.CastEventListener
import com.bitmovin.player.core.events.EventConsumer
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.coroutines.ScopeProviderImpl
import com.bitmovin.player.core.events.MainEventEmitter
import com.bitmovin.player.core.remote.ConnectionState
import com.bitmovin.player.core.store.DefaultStore
import com.bitmovin.player.core.store.MutableStateHolder
import com.bitmovin.player.core.store.PlayerStore
import com.bitmovin.player.core.store.SessionAction
import com.bitmovin.player.core.store.SourceStateReducer
import com.bitmovin.player.core.volume.BufferConfig2
import com.bitmovin.player.core.playback.PlayerSource
import com.bitmovin.player.core.playback.SourceProvider
import com.bitmovin.player.core.playback.y0_2
import java.lang.reflect.Proxy
import com.bitmovin.player.event.PrivateCastEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.reflect.KClass

/** The cast events and source changes these tests don't look at. */
private val noCastEvents = object : CastEventListener {
    // Dispatched events are dropped, and listeners added through this object are never called.
    override fun dispatchCastEvent(event: PrivateCastEvent) {}
    override fun <E : PrivateCastEvent> addClassListener(listenerClass: KClass<E>, listener: (E) -> Unit) {}
    override fun removeHandler(handler: EventConsumer) {}
    override fun addHandlerForClass(eventClass: Class<out PrivateCastEvent>, handler: EventConsumer) {}
    override fun <E : PrivateCastEvent> removeListener(listener: (E) -> Unit) {}
}
private val noSourceListener = object : CastSourceListener {
    // Both callbacks do nothing, so these tests cannot see media-client changes or resets.
    override fun onRemoteMediaClientChanged(remoteMediaClient: pc.m_2) {}
    override fun reset() {}
}

/** Remote play, pause and seek reach the cast device, whose answers come back as the player's cast state. */
@RunWith(RobolectricTestRunner::class)
class CastRemotePlaybackTest {
    @Test
    fun playPauseAndSeekAreSentToTheDeviceAndItsStatusComesBack() {
        val castContext = oc.b_2(oc.b_2.Options(0), "TV", null)
        val session = castContext.c().startSession("Living room")
        val main = Handler(Looper.getMainLooper())
        val manager = CastSessionManager(castContext, noSourceListener, noCastEvents, MainEventEmitter(main), main)
        val remote = y0_2(castContext, main)
        shadowOf(Looper.getMainLooper()).idle()

        remote.play()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(session.f().n())
        assertTrue(manager.playerState.c)

        // The negative seek comes first; only the later 12.5 must show up as the position.
        remote.seek(-3.0)
        remote.seek(12.5)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(12.5, manager.playerState.j, 0.0)
        assertTrue(manager.playerState.c)

        // Pausing twice must leave the same result as pausing once: the device paused, the state
        // not playing, and the position still 12.5.
        remote.pause()
        remote.pause()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(session.f().m())
        assertFalse(manager.playerState.c)
        assertEquals(12.5, manager.playerState.j, 0.0)
    }

    @Test
    fun theRemoteVolumeFollowsTheStoreAndTheDeviceVolumeComesBack() {
        val castContext = oc.b_2(oc.b_2.Options(0), "TV", null)
        val session = castContext.c().startSession("Living room")
        // The session starts connected at 0.5. After the connection action, the store is expected
        // to read 50, which is 0.5 × 100.
        session.i = nc.h0_2().apply { connected = true; v = 0.5 }
        val main = Handler(Looper.getMainLooper())
        val emitter = MainEventEmitter(main)
        val events = mutableListOf<String>()
        emitter.on(PlayerEvent.Muted::class) { events += "Muted" }
        val store = PlayerStore(DefaultStore(), SourceStateReducer(MutableStateHolder(BufferConfig2(100, false))))
        val reconnector = CastReconnector(ScopeProviderImpl(), store, emitter, castContext)
        // Connected: the reconnector listens to the session and takes the device's volume into the store.
        store.dispatch(SessionAction.SetRemoteConnection(ConnectionState.Connected))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(50, store.getState().remoteState.value.volume)
        // The player sets 40 %: the device gets 0.4.
        store.dispatch(SessionAction.SetRemoteVolume(40))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0.4, session.i.v, 1e-9)
        // The device is turned up to 70 % and muted: the store follows and Muted is emitted.
        session.reportVolume(0.7, true)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(BufferConfig2(70, true), store.getState().remoteState.value)
        assertEquals(listOf("Muted"), events)
        // Disposing ends the reconnector's work after the checks.
        reconnector.dispose()
    }

    @Test
    fun theCastPlayerControllerSelectsTracksSetsTheSpeedAndSeeksIntoASource() {
        val castContext = oc.b_2(oc.b_2.Options(0), "TV", null)
        val session = castContext.c().startSession("Living room")
        val main = Handler(Looper.getMainLooper())
        val emitter = MainEventEmitter(main)
        val manager = CastSessionManager(castContext, noSourceListener, noCastEvents, emitter, main)
        // Every method of this proxy returns null; only the object's identity is used, by the
        // mapper below.
        val source = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PlayerSource::class.java)) { _, _, _ -> null } as PlayerSource
        // The source is item 7 of the device's queue.
        val sources = object : CastSourcesMapper {
            override fun setRemoteClient(remoteClient: () -> Unit) {}
            override val isReady = true
            override fun getSourceCastId(source: com.bitmovin.player.api.source.Source) = 7
            override fun getSourceByCastId(castId: Int) = source
        }
        // Every method returns null. The controller here gets its sources only through the mapper.
        val noSources = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SourceProvider::class.java)) { _, _, _ -> null } as SourceProvider
        val controller = CastPlayerController(castContext, main, emitter, noSources, manager, sources)
        // Tracks carry only an id, a type and a fixed d0; the status below uses type 2 for the two
        // audio tracks and type 1 for the subtitle.
        fun track(id: Long, type: Int) = com.google.android.gms.cast.MediaTrack().apply { this.id = id; y = type; d0 = 1 }
        // English (1) and German (2) audio, subtitles (3); English and the subtitles are on.
        session.f().report(nc.u_2().apply {
            Z = 2; h0 = longArrayOf(1, 3)
            x = com.google.android.gms.cast.MediaInfo().apply { c0 = listOf(track(1, 2), track(2, 2), track(3, 1)) }
        })
        // Choosing audio 2 and then no subtitle must turn the active ids [1, 3] into [2]: German
        // replaces English and the subtitle is dropped.
        controller.setAudio("2")
        controller.setSubtitle(null)
        controller.setPlaybackSpeed(1.5f)
        // The mapper gives this source item 7, so the device's current item becomes 7, and 12.5
        // comes back as the manager's position.
        controller.seekSource(source, 12.5)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(2L), session.f().g().h0.toList())
        assertEquals(1.5, session.f().playbackRate, 1e-6)
        assertEquals(7, session.f().currentItemId)
        assertEquals(12.5, manager.playerState.j, 0.0)
    }
}
