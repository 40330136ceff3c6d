/*
 * Builds a DefaultPlayer on a real PlayerStore. Every other interface collaborator is a reflection
 * proxy that records each call's name and arguments in calls and returns false for primitive
 * boolean results and null otherwise. The test checks that mute sets the engine's volume to 0 and
 * emits Muted. It then checks that destroy leads to a release call. After that, unmute leaves the
 * player muted and emits exactly one Warning with a fixed message.
 */
package com.bitmovin.player.core.api

import android.os.Handler
import android.os.Looper
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.buffer.BufferApi
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.vr.VrApi
import com.bitmovin.player.base.internal.util.ScopeProvider
import com.bitmovin.player.core.clock.ClockSource
import com.bitmovin.player.core.drm3.DrmSessionManagerCache
import com.bitmovin.player.core.errors.PlayerErrorSink
import com.bitmovin.player.core.events.EventEmitter2
import com.bitmovin.player.core.events.PlayerEventEmitter
import com.bitmovin.player.core.exoplayer.PlayerEngine
import com.bitmovin.player.core.lowlatency.LowLatencyEventApi
import com.bitmovin.player.core.playback.PlayerConfigService
import com.bitmovin.player.core.playback.StoreEventObserver
import com.bitmovin.player.core.playlist.EventSeekHandler
import com.bitmovin.player.core.store.DefaultStore
import com.bitmovin.player.core.store.MutableStateHolder
import com.bitmovin.player.core.store.PlayerStore
import com.bitmovin.player.core.store.SourceStateReducer
import com.bitmovin.player.core.volume.BufferConfig2
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Mute without a cast device mutes the local engine through the store; a destroyed player only warns. */
@RunWith(RobolectricTestRunner::class)
class DefaultPlayerTest {
    /**
     * Shared by every proxy, so a check can see a call's name and arguments but not which
     * collaborator received it.
     */
    private val calls = mutableListOf<Pair<String, Array<Any?>?>>()

    @Suppress("UNCHECKED_CAST")
    private fun <T> proxy(type: Class<T>): T = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, m, args ->
        calls.add(m.name to args)
        // Boolean results must be false rather than null, because a proxy returning null for a
        // primitive boolean result throws when the value is unboxed.
        if (m.returnType == Boolean::class.javaPrimitiveType) false else null
    } as T

    @Test
    fun muteGoesToTheLocalEngineAndADestroyedPlayerOnlyWarns() {
        val store = PlayerStore(DefaultStore(), SourceStateReducer(MutableStateHolder(BufferConfig2(100, false))))
        val emitter = proxy(EventEmitter2::class.java)
        val engine = proxy(PlayerEngine::class.java)
        // Scopes run on Dispatchers.Unconfined, so coroutines start at once on the calling thread
        // without idling the looper; any use of dispatcherProvider throws and fails the test.
        val scopes = object : ScopeProvider {
            override val dispatcherProvider get() = throw UnsupportedOperationException()
            override fun createScope(tag: String?) = CoroutineScope(Dispatchers.Unconfined)
            override fun createAdTrackerScope() = CoroutineScope(Dispatchers.Unconfined)
        }
        // The engine and emitter proxies are also handed to the StoreEventObserver, so its calls
        // land in the same shared list.
        val player = DefaultPlayer(
            PlayerConfig(), Handler(Looper.getMainLooper()), emitter, store, proxy(PlayerConfigService::class.java),
            proxy(PlayerErrorSink::class.java), null, proxy(BufferApi::class.java), engine, proxy(ClockSource::class.java),
            StoreEventObserver(scopes, store, emitter, engine), DrmSessionManagerCache(), proxy(VrApi::class.java),
            EventSeekHandler(proxy(PlayerEventEmitter::class.java)), LowLatencyEventApi(emitter), null, null, null, null,
        )

        player.mute()
        assertTrue(player.isMuted())
        // The first argument of setVolume must be exactly 0.0f.
        assertTrue(calls.any { it.first == "setVolume" && it.second!![0] == 0.0f })
        assertTrue(calls.any { it.first == "emit" && it.second!![0] is PlayerEvent.Muted })

        player.destroy()
        assertTrue(calls.any { it.first == "release" })
        // Cleared so that only calls made after destroy are searched for the warning.
        calls.clear()
        player.unmute()
        // Still muted: unmute after destroy changes nothing.
        assertTrue(player.isMuted())
        // single requires exactly one recorded call whose first argument is a Warning.
        val warning = calls.single { it.second?.getOrNull(0) is PlayerEvent.Warning }.second!![0] as PlayerEvent.Warning
        assertEquals("The player was destroyed and must not be used any more, therefore unmute has no effect.", warning.message)
    }
}
