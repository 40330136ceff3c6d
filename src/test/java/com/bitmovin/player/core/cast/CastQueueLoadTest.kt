/*
 * One Robolectric test installs a cast context, picks its device and loads a two-source playlist
 * through CastPlaylistLoader, which is built on DefaultCastSourcesMapper and CastMediaLoader. It
 * then reads the queue of the remote media client. It checks each item's content id and MIME type,
 * the starting item, the start position and the mapper's mapping from cast id back to source. Two
 * further loads show whether the queue's item ids are kept (same sources) or an item is replaced
 * (a different second source). The context is always uninstalled in finally.
 */
package com.bitmovin.player.core.cast

import android.os.Handler
import android.os.Looper
import com.bitmovin.player.api.PlaybackConfig
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.playlist.PlaylistConfig
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.base.coroutines.ScopeProviderImpl
import com.bitmovin.player.core.events.MainEventEmitter
import com.bitmovin.player.core.events.SourceEventEmitter
import com.bitmovin.player.core.playback.PlayerSource
import com.bitmovin.player.core.playback.SourceImpl
import com.bitmovin.player.core.playback.SourceProvider
import com.bitmovin.player.core.sources.HandlerDispatcherKt
import com.bitmovin.player.core.store.DefaultStore
import com.bitmovin.player.core.store.MutableStateHolder
import com.bitmovin.player.core.store.PlayerStore
import com.bitmovin.player.core.store.SourceStateReducer
import com.bitmovin.player.core.volume.BufferConfig2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Queue load from a playlist: the player's sources become the cast device's queue, mapped back to the sources. */
@RunWith(RobolectricTestRunner::class)
class CastQueueLoadTest {
    @Test
    fun aPlaylistBecomesTheDevicesQueueStartingAtTheCurrentSource() {
        val castContext = oc.b_2(oc.b_2.Options(0), "Living room", null)
        // The install stays in effect until the finally block, which removes it even when an
        // assertion fails.
        oc.b_2.install(castContext)
        try {
            castContext.chooseDevice()
            val sourceEmitter = SourceEventEmitter(Handler(Looper.getMainLooper()))
            val a = SourceImpl("a", SourceConfig("http://127.0.0.1/a.mpd", SourceType.Dash), sourceEmitter)
            val b = SourceImpl("b", SourceConfig("http://127.0.0.1/b.m3u8", SourceType.Hls), sourceEmitter)
            // The current source is b, and getSources lists a then b, so b is at index 1; that is
            // why the current item is expected to be the second queue id.
            val sources = object : SourceProvider {
                override fun getPrimarySource(): PlayerSource = b
                override fun getSecondarySource(): PlayerSource = b
                override fun getSourceById(id: String): PlayerSource? = null
                override fun getSources(): java.util.ArrayList<*> = arrayListOf(a, b)
                override fun getSourceByUrl(url: String): PlayerSource? = null
            }
            val store = PlayerStore(DefaultStore(), SourceStateReducer(MutableStateHolder(BufferConfig2(100, false))))
            val mapper = DefaultCastSourcesMapper(castContext, sources, store, ScopeProviderImpl())
            val mediaLoader = CastMediaLoader(HandlerDispatcherKt(), ScopeProviderImpl(), MainEventEmitter(Handler(Looper.getMainLooper())))
            // Autoplay is enabled here; the later check that the device is playing depends on it.
            val config = PlayerConfig("key-1", playbackConfig = PlaybackConfig(isAutoplayEnabled = true))
            val loader = CastPlaylistLoader(config, HandlerDispatcherKt(), sources, castContext, mediaLoader, mapper)
            shadowOf(Looper.getMainLooper()).idle()

            // The 12.0 passed here is expected on the device as 12000, i.e. milliseconds.
            loader.loadPlaylist(PlaylistConfig(listOf(a, b)), 1.0, null, null, 12.0, false)
            shadowOf(Looper.getMainLooper()).idle()

            val client = CastContextExtensions.getRemoteMediaClient(castContext)!!
            // The MIME types follow each SourceType: Dash gives application/dash+xml and Hls gives
            // application/x-mpegURL, as asserted next.
            assertEquals(listOf("http://127.0.0.1/a.mpd", "http://127.0.0.1/b.m3u8"), client.e.items.map { it.media.contentId })
            assertEquals(listOf("application/dash+xml", "application/x-mpegURL"), client.e.items.map { it.media.contentType })
            // Starts at the current source's item, playing (autoplay from the player config), at 12 s.
            assertEquals(client.e.d[1], client.currentItemId)
            assertTrue(client.n())
            assertEquals(12000L, client.c.u())
            // After one load, the mapper is ready and maps the current item id back to the same
            // source object b.
            assertTrue(mapper.isReady)
            assertSame(b, mapper.getSourceByCastId(client.currentItemId))

            // Loaded again, the device's queue is read item by item through the media queue wrapper (CastSession): the
            // same sources keep the queue; another second source rebuilds it.
            val ids = client.e.d.toList()
            // This size is the baseline that settle compares against.
            val wrappers = client.e.n.size
            // Idles the main looper up to 100 times. In rounds where the collection has grown past
            // the baseline, it sleeps 10 ms, which gives work finishing off the looper thread time
            // to post back.
            fun settle() = repeat(100) { shadowOf(Looper.getMainLooper()).idle(); if (client.e.n.size > wrappers) Thread.sleep(10) }
            loader.loadPlaylist(PlaylistConfig(listOf(a, b)), 1.0, null, null, 12.0, false)
            settle()
            // Loading the same sources a and b again must keep every queue item id unchanged.
            assertEquals(ids, client.e.d)
            val c = SourceImpl("c", SourceConfig("http://127.0.0.1/c.mpd", SourceType.Dash), sourceEmitter)
            // Replacing b with c must put c's URL in the second item.
            loader.loadPlaylist(PlaylistConfig(listOf(a, c)), 1.0, null, null, 12.0, false)
            settle()
            assertEquals("http://127.0.0.1/c.mpd", client.e.items[1].media.contentId)
        } finally {
            // Uninstalling lets later tests start without this context.
            oc.b_2.install(null)
        }
    }
}
