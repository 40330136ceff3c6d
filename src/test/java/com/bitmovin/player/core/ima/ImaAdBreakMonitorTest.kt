/*
 * Drives the IMA ad break monitor through a shared event relay. Two scheduled IMA items are handed
 * to the translator, and ad events are then delivered to each item's listener held by the relay.
 * An AD_BREAK_READY event carrying an ad and an adBreakTime of "30" turns the first item into an
 * active break with that ad. An AD_BREAK_FETCH_ERROR on the second item must produce exactly one
 * Warning on the emitter. The main looper is idled after each phase, so that work posted to the
 * emitter's main-looper handler runs before the next step.
 */
package com.bitmovin.player.core.ima

import android.os.Handler
import android.os.Looper
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.advertising.AdSource
import com.bitmovin.player.api.advertising.AdSourceType
import com.bitmovin.player.api.advertising.ima.ImaAdBreak
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.coroutines.ScopeProviderImpl
import com.bitmovin.player.core.ads.AdSourceKind
import com.bitmovin.player.core.ads.ScheduledAdItem
import com.bitmovin.player.core.events.MainEventEmitter
import com.google.ads.interactivemedia.v3.impl.d0_2
import com.google.ads.interactivemedia.v3.impl.data.zzc
import imaevents.AdEventType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The IMA ad break monitor (the graph's ImaAdBreakTranslator) follows each IMA item's IMA events. */
@RunWith(RobolectricTestRunner::class)
class ImaAdBreakMonitorTest {
    @Test
    fun adBreakReadyMakesTheItemsBreakAndAFetchErrorWarns() {
        val emitter = MainEventEmitter(Handler(Looper.getMainLooper()))
        val warnings = mutableListOf<String>()
        emitter.on(PlayerEvent.Warning::class) { warnings += it.message }
        val relay = ImaAdEventRelay(ScopeProviderImpl())
        // The factory takes providers for the scope, the emitter and the relay. The emitter and
        // relay it hands out are the same ones the test listens to and feeds events into.
        val monitor = ImaAdBreakMonitorFactory({ ScopeProviderImpl() }, { emitter }, { relay }).get() as ImaAdBreakTranslator
        val vmap = ScheduledAdItem(AdItem("pre", AdSource(AdSourceType.Ima, "http://127.0.0.1/vmap.xml")), AdSourceKind.Ima)
        val failing = ScheduledAdItem(AdItem("post", AdSource(AdSourceType.Ima, "http://127.0.0.1/vmap2.xml")), AdSourceKind.Ima)
        monitor.translate(vmap)
        monitor.translate(failing)
        // Idling lets the translator's setup for both items run before any event is delivered.
        shadowOf(Looper.getMainLooper()).idle()

        val ad = zzc("ad-1", "Mid-roll", "local", 10.0, -1.0, 640, 360, "video/mp4", 500, "http://127.0.0.1/landing")
        // adBreakTime is given as the string "30". The assertions expect it as a schedule time of
        // 30.0 seconds.
        val ready = d0_2(AdEventType.AD_BREAK_READY, ad).apply { c = mapOf("adBreakTime" to "30") }
        // as the item's IMA ads manager reports them (its event listener is the channels' forwarder)
        relay.getAdItemState(vmap.adItem).imaListener.onAdEvent(ready)
        relay.getAdItemState(failing.adItem).imaListener.onAdEvent(d0_2(AdEventType.AD_BREAK_FETCH_ERROR))
        shadowOf(Looper.getMainLooper()).idle()

        // a mid-roll break at 30 s, named by its time, holding the event's ad, and the item active; the failed one warns
        val adBreak = vmap.adBreak as ImaAdBreak
        assertEquals(30.0, adBreak.scheduleTime, 0.0)
        // The position is the schedule time written with six decimal places.
        assertEquals("30.000000", adBreak.position)
        assertEquals("ad-1", vmap.ad?.id)
        assertTrue(vmap.active)
        // Exactly one warning is expected: the ready event on the first item adds none.
        assertEquals(listOf("An ad break fetch error occurred. The ad break will not play back any ads."), warnings)
        monitor.dispose()
    }
}
