package com.bitmovin.player.core.ads4

import android.media.MediaMetadataRetriever
import android.os.Looper
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.PlayerConfig
import com.bitmovin.player.api.advertising.AdItem
import com.bitmovin.player.api.advertising.AdSource
import com.bitmovin.player.api.advertising.AdSourceType
import com.bitmovin.player.api.advertising.AdvertisingConfig
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import licensing.LicenceServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import java.io.File
import java.time.Duration

/** From Player.create: a player whose config schedules a progressive pre-roll builds its ad session when a source loads. */
@RunWith(RobolectricTestRunner::class)
class PlayerAdScheduleTest {
    @Test
    fun aConfiguredPreRollIsScheduledWhenASourceLoads() {
        oc.b_2.install(oc.b_2(oc.b_2.Options(0), "Living room", null))
        try {
            LicenceServer.start().use {
                val ad = File.createTempFile("preroll", ".mp4").apply { writeBytes(ByteArray(4096)) }
                val schedule = listOf(AdItem("pre", AdSource(AdSourceType.Progressive, ad.toURI().toString())))
                val player = Player.create(RuntimeEnvironment.getApplication(),
                    PlayerConfig("key-1", advertisingConfig = AdvertisingConfig(schedule = schedule)))
                val events = mutableListOf<String>()
                player.on(PlayerEvent.Info::class) { if ("ad" in it.message) events += "Info(${it.message})" }
                player.on(PlayerEvent.AdScheduled::class) { events += "AdScheduled(${it.numberOfAds})" }
                val clip = File.createTempFile("clip", ".mp4").apply { writeBytes(ByteArray(4096)) }
                player.load(SourceConfig(clip.toURI().toString(), SourceType.Progressive))
                repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
                assertEquals(listOf("Info(Initialize ad playback components)", "AdScheduled(1)"), events)
                player.destroy()
            }
        } finally {
            oc.b_2.install(null)
        }
    }

    /** Played in the ad player (a second player), the pre-roll holds the content back until it ends by itself:
     * its quartiles come as its time (2 s, read from the file's metadata) passes. */
    @Test
    fun aConfiguredPreRollPlaysThroughBeforeTheContent() {
        assertEquals(listOf("AdBreakStarted", "AdStarted(pre)", "AdQuartile(FirstQuartile)", "AdQuartile(MidPoint)",
            "AdQuartile(ThirdQuartile)", "AdFinished", "AdBreakFinished", "Playing"), preRollEvents("2000", skipAtMs = null))
    }

    /** skipAd while a longer (20 s) pre-roll plays, after its first quartile: it ends there, then the content plays. */
    @Test
    fun skipAdEndsThePlayingPreRoll() {
        assertEquals(listOf("AdBreakStarted", "AdStarted(pre)", "AdQuartile(FirstQuartile)", "AdFinished", "AdBreakFinished",
            "Playing"), preRollEvents("20000", skipAtMs = 6000))
    }

    private fun preRollEvents(adDurationMs: String, skipAtMs: Long?): List<String> {
        oc.b_2.install(oc.b_2(oc.b_2.Options(0), "Living room", null))
        try {
            LicenceServer.start().use {
                val ad = File.createTempFile("preroll", ".mp4").apply { writeBytes(ByteArray(4096)) }
                ShadowMediaMetadataRetriever.addMetadata(ad.path, MediaMetadataRetriever.METADATA_KEY_DURATION, adDurationMs)
                val schedule = listOf(AdItem("pre", AdSource(AdSourceType.Progressive, ad.toURI().toString())))
                val player = Player.create(RuntimeEnvironment.getApplication(),
                    PlayerConfig("key-1", advertisingConfig = AdvertisingConfig(schedule = schedule)))
                val events = mutableListOf<String>()
                player.on(PlayerEvent.AdBreakStarted::class) { events += "AdBreakStarted" }
                player.on(PlayerEvent.AdStarted::class) { events += "AdStarted(${it.position})" }
                player.on(PlayerEvent.AdQuartile::class) { events += "AdQuartile(${it.quartile})" }
                player.on(PlayerEvent.AdSkipped::class) { events += "AdSkipped" }
                player.on(PlayerEvent.AdFinished::class) { events += "AdFinished" }
                player.on(PlayerEvent.AdBreakFinished::class) { events += "AdBreakFinished" }
                player.on(PlayerEvent.Playing::class) { events += "Playing" }
                val clip = File.createTempFile("clip", ".mp4").apply { writeBytes(ByteArray(4096)) }
                player.load(SourceConfig(clip.toURI().toString(), SourceType.Progressive))
                repeat(4) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
                player.play()
                if (skipAtMs != null) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(skipAtMs))
                    player.skipAd()
                }
                repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
                player.destroy()
                return events
            }
        } finally {
            oc.b_2.install(null)
        }
    }
}
