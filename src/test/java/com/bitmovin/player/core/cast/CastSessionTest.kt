/*
 * One Robolectric test registers a CastSessionListener on a cast context through
 * CastSessionRegistration, then starts and ends sessions. After each step it reads the
 * PlayerStore's connection state, the public events collected from the emitter, and the private
 * cast events passed to a PlayerEventSink. It also checks two further cases. Once disposed, a
 * registration no longer updates its store. A new registration made while a session is connected
 * sets its store to Connected without a looper idle.
 */
package com.bitmovin.player.core.cast

import android.os.Handler
import android.os.Looper
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.core.events.MainEventEmitter
import com.bitmovin.player.core.events.PlayerEventSink
import com.bitmovin.player.core.remote.ConnectionState
import com.bitmovin.player.core.store.DefaultStore
import com.bitmovin.player.core.store.MutableStateHolder
import com.bitmovin.player.core.store.PlayerStore
import com.bitmovin.player.core.store.SourceStateReducer
import com.bitmovin.player.core.volume.BufferConfig2
import com.bitmovin.player.event.PrivateCastEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Cast session changes (through the Cast framework stand-in) reach the player's store and its events. */
@RunWith(RobolectricTestRunner::class)
class CastSessionTest {
    @Test
    fun aSessionConnectsAndEndsWithAnErrorWarning() {
        val store = PlayerStore(DefaultStore(), SourceStateReducer(MutableStateHolder(BufferConfig2(100, false))))
        val emitter = MainEventEmitter(Handler(Looper.getMainLooper()))
        val events = mutableListOf<String>()
        emitter.on(PlayerEvent.CastWaitingForDevice::class) { events += "waiting:" + it.castPayload.deviceName }
        emitter.on(PlayerEvent.CastStarted::class) { events += "started:" + it.deviceName }
        emitter.on(PlayerEvent.Warning::class) { events += "warning:" + it.code }
        emitter.on(PlayerEvent.CastStopped::class) { events += "stopped" }
        val privateEvents = mutableListOf<PrivateCastEvent>()
        // Private cast events bypass the emitter and are collected here, so they can be checked
        // apart from the public ones.
        val sink = object : PlayerEventSink {
            override fun emitCastEvent(event: PrivateCastEvent) { privateEvents += event }
        }
        val context = oc.b_2(oc.b_2.Options(0), "TV", null)
        val registration = CastSessionRegistration(context, CastSessionListener(store, emitter, sink))

        // Starting a session must produce waiting and then started, in that order, both carrying
        // the device name.
        context.c().startSession("Living room")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ConnectionState.Connected, store.playerState.connectionState.value)
        assertEquals(listOf("waiting:Living room", "started:Living room"), events)

        // Ending the session with this code is expected to give exactly one CastStopping private
        // event, and a RemotePlaybackFailed warning before stopped.
        context.c().endSession(2005)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ConnectionState.Disconnected, store.playerState.connectionState.value)
        assertEquals(listOf(PrivateCastEvent.CastStopping.a), privateEvents)
        // drop(2) skips the waiting and started entries recorded at connection.
        assertEquals(listOf("warning:RemotePlaybackFailed", "stopped"), events.drop(2))

        // A listener registered while a session is already connected hears of it at once.
        registration.dispose()
        context.c().startSession("Kitchen")
        val late = PlayerStore(DefaultStore(), SourceStateReducer(MutableStateHolder(BufferConfig2(100, false))))
        CastSessionRegistration(context, CastSessionListener(late, emitter, sink))
        // No looper idle comes between registering and this check, so the connected state must be
        // set while the registration is made.
        assertEquals(ConnectionState.Connected, late.playerState.connectionState.value)
        assertEquals(ConnectionState.Disconnected, store.playerState.connectionState.value)
    }
}
