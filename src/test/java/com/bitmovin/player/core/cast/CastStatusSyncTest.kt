/*
 * One Robolectric test attaches a CastSessionManager to a session, reports one device status, and
 * checks both the manager's player state and the private cast events its CastEventListener
 * receives. The listener keeps PlayerState events and the track labels of the available-audio and
 * available-subtitles events, while the CastSourceListener counts resets. The test then emits
 * CastStopped, disposes the manager and reports again, to show that no further PlayerState events
 * arrive.
 */
package com.bitmovin.player.core.cast

import android.os.Handler
import android.os.Looper
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.events.CastEventListener
import com.bitmovin.player.core.events.EventConsumer
import com.bitmovin.player.core.events.MainEventEmitter
import com.bitmovin.player.event.PrivateCastEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.reflect.KClass

/** The cast device's status, tracks and progress reach the session manager's player state and the private cast events. */
@RunWith(RobolectricTestRunner::class)
class CastStatusSyncTest {
    @Test
    fun theDeviceStatusBecomesThePlayerStateWhileAttachedAndIsClearedWhenCastingStops() {
        val castContext = oc.b_2(oc.b_2.Options(0), "TV", null)
        val session = castContext.c().startSession("Living room")
        val states = mutableListOf<PrivateCastEvent.PlayerState>()
        val trackLists = mutableListOf<String>()
        val castEvents = object : CastEventListener {
            override fun dispatchCastEvent(event: PrivateCastEvent) {
                if (event is PrivateCastEvent.PlayerState) states += event
                if (event is PrivateCastEvent.GetAvailableAudio) trackLists += "audio:" + event.a_4.map { it.label }
                if (event is PrivateCastEvent.GetAvailableSubtitles) trackLists += "subtitles:" + event.a_4.map { it.label }
            }
            override fun <E : PrivateCastEvent> addClassListener(listenerClass: KClass<E>, listener: (E) -> Unit) {}
            override fun removeHandler(handler: EventConsumer) {}
            override fun addHandlerForClass(eventClass: Class<out PrivateCastEvent>, handler: EventConsumer) {}
            override fun <E : PrivateCastEvent> removeListener(listener: (E) -> Unit) {}
        }
        // Exactly one reset is expected by the end, after CastStopped and dispose.
        var resets = 0
        val sources = object : CastSourceListener {
            override fun onRemoteMediaClientChanged(remoteMediaClient: pc.m_2) {}
            override fun reset() { resets++ }
        }
        val emitter = MainEventEmitter(Handler(Looper.getMainLooper()))
        val manager = CastSessionManager(castContext, sources, castEvents, emitter, Handler(Looper.getMainLooper()))
        shadowOf(Looper.getMainLooper()).idle()

        // Playing at 12.5 s of a 60 s item, volume 40 %, with an audio and a subtitle track (the subtitle active).
        session.f().report(nc.u_2().apply {
            // The values set here are expected back scaled: 12_500 as 12.5, 0.4 as 40, and the
            // media's 60_000 as 60.0.
            Z = 2; d0 = 12_500L; f0 = 0.4; h0 = longArrayOf(2)
            x = com.google.android.gms.cast.MediaInfo().apply {
                y = 1; Z = 60_000L
                c0 = listOf(
                    com.google.android.gms.cast.MediaTrack(1, 2, "a.mp4", "audio/mp4", "English", "en", 0, null, null),
                    com.google.android.gms.cast.MediaTrack(2, 1, "s.vtt", "text/vtt", "Deutsch", "de", 0, null, null),
                )
            }
        })
        // No idle follows the report, so the track events and the state must arrive during the
        // report call itself.
        assertEquals(listOf("audio:[English]", "subtitles:[Deutsch]"), trackLists)
        assertEquals("Deutsch", manager.playerState.u?.label)
        assertTrue(manager.playerState.c)
        assertEquals(12.5, manager.playerState.j, 0.0)
        assertEquals(40, manager.playerState.i)
        assertEquals(60.0, manager.playerState.k!!, 0.0)
        // One event from the status callback, one from the progress listener.
        assertEquals(2, states.size)
        assertEquals(12.5, states.last().playerState.j, 0.0)

        // Casting stops: the state and the sources' aggregator are reset; once disposed, the listeners are detached.
        emitter.emit(PlayerEvent.CastStopped())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!manager.playerState.a)
        manager.dispose()
        shadowOf(Looper.getMainLooper()).idle()
        // This report, made after dispose, must add no PlayerState event: the count stays at the
        // two recorded earlier.
        session.f().report(nc.u_2().apply { Z = 3 })
        assertEquals(2, states.size)
        assertEquals(1, resets)
    }
}
