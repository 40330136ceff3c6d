/*
 * Drives the ad playback tracker with player events fired by hand and checks the ad events it
 * publishes. A reflective Player proxy records the listeners registered through on, keyed by event
 * class, and reports a 10 s duration. An AdSession stub records quartile, Started and Resumed
 * events as strings. The events are fired in this order: play, a time update, the end, a newly
 * loaded source, play, and another time update.
 */
package com.bitmovin.player.core.tracking

import com.bitmovin.player.api.Player
import com.bitmovin.player.api.event.EventListener
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.event.SourceEvent
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.core.ad.Ad2
import com.bitmovin.player.core.ad.AdItem2
import com.bitmovin.player.core.ads.ViewGroupHolder
import com.bitmovin.player.core.a.e_2
import com.bitmovin.player.core.di2.AdEventPublishRef
import com.bitmovin.player.core.di2.SourceGetterFunction
import com.bitmovin.player.core.di2.Supplier
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy
import kotlin.reflect.KClass

/** The ad playback tracker: the ad's end reports the quartiles not yet reached; a newly loaded ad starts afresh. */
class PlaybackTrackerTest {
    @Test
    fun theEndCompletesTheQuartilesAndALoadedSourceResets() {
        val listeners = mutableMapOf<KClass<*>, MutableList<(Any) -> Unit>>()
        @Suppress("UNCHECKED_CAST")
        val engine = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Player::class.java)) { _, m, args ->
            when (m.name) {
                "on" -> {
                    // on may receive either a Java Class or a KClass; both are stored by KClass so
                    // that fire can find them from event::class.
                    val type = (args[0] as? Class<*>)?.kotlin ?: args[0] as KClass<*>
                    val l = args[1]
                    // Listeners passed as EventListener are wrapped as functions, so every stored
                    // listener is called the same way.
                    listeners.getOrPut(type) { mutableListOf() } +=
                        if (l is EventListener<*>) { e -> (l as EventListener<Any>).onEvent(e) } else l as (Any) -> Unit
                    null
                }
                "getDuration" -> 10.0
                else -> if (m.returnType == java.lang.Boolean.TYPE) false else null
            }
        } as Player
        // Only listeners registered for the exact event class run. The list is copied first, so a
        // listener that registers another during dispatch does not disturb the iteration.
        fun fire(event: Any) = listeners[event::class]?.toList()?.forEach { it(event) }
        val ad = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Ad2::class.java)) { _, _, _ -> null } as Ad2
        val events = mutableListOf<String>()
        val session = object : AdSession {
            override fun clearLinearAd(adItem: AdItem2?) {}
            override fun dispatchEvent(adEvent: AdEvent) {
                when (adEvent) {
                    is AdEvent.QuartileEvent -> events += "${adEvent.quartile}"
                    is AdEvent.StartedEvent -> events += "Started"
                    is AdEvent.ResumedEvent -> events += "Resumed"
                    else -> {}
                }
            }
            override fun getCurrentAd() = ad
            override fun setLinearAd(adItem: AdItem2?) {}
        }
        // The tracker is not kept. It has an effect only through the listeners it registers on the
        // engine proxy while it is constructed, which fire then reaches.
        PlaybackTracker(e_2(engine), SourceGetterFunction(session), Supplier(ViewGroupHolder()), AdEventPublishRef(session))
        fire(PlayerEvent.Playing(0.0))
        // With a 10 s duration, 3.0 s is 30 %, past only the first quartile at 25 %.
        fire(PlayerEvent.TimeChanged(3.0))
        // The end reports the quartiles not yet reached: Second, Third and Completed.
        fire(PlayerEvent.PlaybackFinished())
        // The next ad loads: it starts again (not Resumed) and its quartiles are reported again.
        fire(SourceEvent.Loaded(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Source::class.java)) { _, _, _ -> null } as Source))
        fire(PlayerEvent.Playing(0.0))
        // 5.0 s of 10 s is 50 %, so First and Second are reported again, which shows that the
        // loaded source reset the reached quartiles.
        fire(PlayerEvent.TimeChanged(5.0))
        assertEquals(listOf("Started", "First", "Second", "Third", "Completed", "Started", "First", "Second"), events)
    }
}
