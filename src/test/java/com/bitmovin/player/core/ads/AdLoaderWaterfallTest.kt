/*
 * Tests the fallback of AdLoaderManager: a fake loader records each source it is asked to load and
 * at once reports error 1000. The manager is expected to try the item's sources in order and then
 * report a single error. A second item, whose kind has no loader, checks the separate failure
 * code.
 */
package com.bitmovin.player.core.ads

import android.os.Handler
import android.os.Looper
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.advertising.AdSource
import com.bitmovin.player.api.advertising.AdSourceType
import com.bitmovin.player.core.events.MainEventEmitter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdLoaderWaterfallTest {
    @Test
    fun aFailedLoadTriesTheNextSourceThenEndsInError() {
        val tried = mutableListOf<String>()
        val failingLoader = object : AdLoader {
            var listener: AdErrorListener? = null
            override fun setErrorListener(adErrorListener: AdErrorListener?) { listener = adErrorListener }
            override fun loadAd(scheduledAdItem: ScheduledAdItem) {
                // Reads the source at the item's current index, so the recorded list shows the
                // order in which indexes were tried.
                tried += scheduledAdItem.adItem.sources[scheduledAdItem.index].tag
                // The error is reported synchronously from inside loadAd, so the whole chain of
                // attempts ends before manager.loadAd returns, and the assertions need no looper
                // idling.
                listener!!.onAdError(scheduledAdItem, 1000, "no ad", scheduledAdItem.adConfig)
            }
            override fun reset() {}
            override fun release() {}
        }
        val manager = AdLoaderManager(mapOf(AdSourceKind.Bitmovin to failingLoader), MainEventEmitter(Handler(Looper.getMainLooper())))
        val errors = mutableListOf<Int>()
        manager.setErrorListener { _, code, _, _ -> errors += code }

        val item = ScheduledAdItem(
            AdItem("pre", AdSource(AdSourceType.Bitmovin, "http://127.0.0.1/a.xml"), AdSource(AdSourceType.Bitmovin, "http://127.0.0.1/b.xml")),
            AdSourceKind.Bitmovin,
        )
        manager.loadAd(item)
        assertEquals(listOf("http://127.0.0.1/a.xml", "http://127.0.0.1/b.xml"), tried)
        assertEquals(AdState.ERROR, item.state)
        // Two failed sources give one reported error: the first failure moves on to the next
        // source instead of reaching the listener.
        assertEquals(listOf(1000), errors)

        // An ad kind without a loader fails at once with 1301.
        manager.loadAd(ScheduledAdItem(AdItem("post", AdSource(AdSourceType.Ima, "x")), AdSourceKind.Ima))
        assertEquals(listOf(1000, 1301), errors)
    }
}
