/*
 * Drives the remote-control holder through one cast session on the main looper and checks that
 * three views agree: the holder's isCasting/isConnecting flags, the store's connection state, and
 * the CastStarted/CastStopped events from the emitter. A session registration ties the installed
 * cast context to a listener that writes into the store and emits events. castVideo and castStop
 * each post work that runs only once the looper is idled.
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** castVideo / castStop / isCasting through the player's remote control and cast manager (Cast framework stand-in). */
@RunWith(RobolectricTestRunner::class)
class RemoteControlTest {
    @Test
    fun castVideoStartsASessionOnTheChosenDeviceAndCastStopEndsIt() {
        // Clears cast manager state left by other tests, so isCasting starts out false.
        PlayerCastingTest.resetCastManager()
        val castContext = oc.b_2(oc.b_2.Options(0), "Living room", null)
        oc.b_2.install(castContext)
        val store = PlayerStore(DefaultStore(), SourceStateReducer(MutableStateHolder(BufferConfig2(100, false))))
        val emitter = MainEventEmitter(Handler(Looper.getMainLooper()))
        val events = mutableListOf<String>()
        // Events are recorded as strings so that one final assertion checks both their content and
        // their order.
        emitter.on(PlayerEvent.CastStarted::class) { events += "started:" + it.deviceName }
        emitter.on(PlayerEvent.CastStopped::class) { events += "stopped" }
        val sink = object : PlayerEventSink {
            override fun emitCastEvent(event: PrivateCastEvent) {}
        }
        val remote = RemoteControlHolderImpl(Handler(Looper.getMainLooper()), emitter)
        // Left unassigned because its construction alone links castContext to the listener, so the
        // store and emitter follow the session.
        CastSessionRegistration(castContext, CastSessionListener(store, emitter, sink))
        assertTrue(remote.isCastAvailable())
        assertFalse(remote.isCasting())

        remote.castVideo()
        // Runs the tasks that castVideo posted; without this the checks below would still see the
        // state from before casting.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(remote.isCasting())
        assertEquals(ConnectionState.Connected, store.playerState.connectionState.value)

        remote.castStop()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(remote.isCasting())
        assertFalse(remote.isConnecting())
        assertEquals(ConnectionState.Disconnected, store.playerState.connectionState.value)
        assertEquals(listOf("started:Living room", "stopped"), events)
    }
}
