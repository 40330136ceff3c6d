/*
 * Checks that listeners registered through DefaultOfflineContentManager receive OfflineEvent.Error
 * from the emitter the manager was built with. The controller and source controller do nothing.
 * The error is passed to the emitter's W, and the main looper is idled before seen is checked. The
 * test first checks registration, then removal with off, then a registration made after released
 * is set.
 */
package com.bitmovin.player.core.offline4

import android.os.Handler
import android.os.Looper
import com.bitmovin.player.api.deficiency.OfflineErrorCode
import com.bitmovin.player.api.event.OfflineEvent
import com.bitmovin.player.api.offline.OfflineSourceConfig
import com.bitmovin.player.api.offline.options.OfflineContentOptions
import com.bitmovin.player.core.events.MainEventEmitter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DefaultOfflineContentManagerTest {
    /**
     * The emitter posts to the main looper, which each step idles.
     */
    private val emitter = MainEventEmitter(Handler(Looper.getMainLooper()))
    /**
     * Every method is empty.
     */
    private val controller = object : OfflineDownloadController2 {
        override fun release() {}
        override fun setPaused(paused: Boolean) {}
        override fun start() {}
    }
    /**
     * Every method is empty except getSourceConfig, which throws.
     */
    private val source = object : OfflineSourceController {
        override fun cancel() {}
        override fun deleteAll() {}
        override fun download(offlineContentOptions: OfflineContentOptions) {}
        override fun getSize() = 0L
        override fun getSourceConfig(): OfflineSourceConfig = throw UnsupportedOperationException()
        override fun pause() {}
        override fun release() {}
        override fun start() {}
    }

    /** A download's error reaches the listener registered through the manager until it is taken off or the manager is released. */
    @Test
    fun downloadErrorsReachListenersUntilOffOrReleased() {
        val manager = DefaultOfflineContentManager(controller, source, emitter)
        val seen = mutableListOf<OfflineErrorCode>()
        // The lambda is held in one variable so that off receives the same instance that on
        // registered.
        val action: (OfflineEvent.Error) -> Unit = { seen.add(it.code) }
        manager.on(OfflineEvent.Error::class, action)
        emitter.W(OfflineEvent.Error(OfflineErrorCode.InsufficientStorage, "no space"))
        // Idling runs everything queued on the main looper before seen is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(OfflineErrorCode.InsufficientStorage), seen)

        manager.off(OfflineEvent.Error::class, action)
        emitter.W(OfflineEvent.Error(OfflineErrorCode.InsufficientStorage, "no space"))
        shadowOf(Looper.getMainLooper()).idle()
        // Still one entry after off.
        assertEquals(1, seen.size)

        // released is set directly.
        manager.released = true
        manager.on(OfflineEvent.Error::class, action)
        emitter.W(OfflineEvent.Error(OfflineErrorCode.InsufficientStorage, "no space"))
        shadowOf(Looper.getMainLooper()).idle()
        // A listener added after released is set receives nothing, so the count stays at one.
        assertEquals(1, seen.size)
    }
}
