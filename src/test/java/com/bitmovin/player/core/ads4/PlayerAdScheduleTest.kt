package com.bitmovin.player.core.ads4

import adserver.VastAdServer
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
import org.robolectric.shadows.util.DataSource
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

    /** A mid-roll at 1 s pauses the content there, plays in the ad player, then the content goes on. */
    @Test
    fun aMidRollPlaysAtItsTimeBetweenTheContent() {
        assertEquals(listOf("Playing", "AdBreakStarted", "AdStarted(1)", "AdQuartile(FirstQuartile)", "AdQuartile(MidPoint)",
            "AdQuartile(ThirdQuartile)", "AdFinished", "AdBreakFinished", "Playing"), preRollEvents("2000", null, "1"))
    }

    /** A post-roll plays when the content ends. */
    @Test
    fun aPostRollPlaysWhenTheContentEnds() {
        assertEquals(listOf("Playing", "AdBreakStarted", "AdStarted(post)", "AdQuartile(FirstQuartile)", "AdQuartile(MidPoint)",
            "AdQuartile(ThirdQuartile)", "AdFinished", "AdBreakFinished"), preRollEvents("2000", null, "post"))
    }

    /** A VAST wrapper from the ad server: fetched, followed to its inline ad, played with its tracking pixels; the
     * player muted during the ad mutes the ad, which pings its mute pixel; the UI's opened click-through goes to the
     * ad, which pings its click tracking. */
    @Test
    fun aVastPreRollFromTheAdServerPlaysAndPingsItsTracking() {
        assertEquals(listOf("AdBreakStarted", "AdStarted(pre, landing)", "AdClicked(landing)", "AdQuartile(FirstQuartile)", "AdQuartile(MidPoint)",
            "AdQuartile(ThirdQuartile)", "AdFinished", "AdBreakFinished", "Playing", "/track/click", "/track/complete", "/track/firstQuartile",
            "/track/mute", "/track/start", "/track/wrapper-start", "/vast/inline.xml", "/vast/wrapper.xml"),
            preRollEvents("2000", null, muteAtMs = 500) { base -> listOf(AdSource(AdSourceType.Bitmovin, "$base/vast/wrapper.xml")) })
    }

    /** A VAST mid-roll at 1 s (fetched ahead, from the content's start) holds the content while it plays in the ad
     * player: after the break the content plays on from there. The post-roll, fetched a second before the content's
     * end, plays in the same ad player when the content ends; the ended content stays as it is after it. */
    @Test
    fun aVastMidRollHoldsTheContentWhileItPlays() {
        val ad = arrayOf("AdQuartile(FirstQuartile)", "AdQuartile(MidPoint)", "AdQuartile(ThirdQuartile)", "AdFinished", "AdBreakFinished")
        assertEquals(listOf("Playing", "AdBreakStarted", "AdStarted(1, landing)", *ad, "Playing", "AdBreakStarted", "AdStarted(post, landing)",
            *ad, "/track/complete", "/track/complete", "/track/firstQuartile", "/track/firstQuartile", "/track/start", "/track/start",
            "/vast/inline.xml", "/vast/inline.xml"),
            preRollEvents("2000", null, "1,post", preloadOffset = 1.0) { base -> listOf(AdSource(AdSourceType.Bitmovin, "$base/vast/inline.xml")) })
    }

    /** IMA: a tag without ads falls back to the item's next tag, whose ad plays before the content. */
    @Test
    fun anImaPreRollFallsBackToItsNextTagAndPlays() {
        assertEquals(listOf("Warning(AdvertisingGeneral)", "AdBreakStarted", "AdStarted(pre, landing)", "AdQuartile(FirstQuartile)",
            "AdQuartile(MidPoint)", "AdQuartile(ThirdQuartile)", "AdFinished", "AdBreakFinished", "Playing", "/vast/inline.xml",
            "/vast/no-ads.xml"), preRollEvents("2000", null) { base ->
            listOf(AdSource(AdSourceType.Ima, "$base/vast/no-ads.xml"), AdSource(AdSourceType.Ima, "$base/vast/inline.xml")) })
    }

    /** IMA with a VMAP: its start break (inline VAST data) is ready at its cue point and plays, then the content; its
     * mid-roll (an ad tag URI, cue point 1 s) is fetched when the content's progress passes it, and plays. */
    @Test
    fun anImaVmapPlaysItsStartBreakAndItsMidRoll() {
        val ad = arrayOf("AdStarted(pre, landing)", "AdQuartile(FirstQuartile)", "AdQuartile(MidPoint)", "AdQuartile(ThirdQuartile)", "AdFinished")
        assertEquals(listOf("AdBreakStarted", *ad, "AdBreakFinished", "Playing", "AdBreakStarted", *ad, "AdBreakFinished", "Playing",
            "/vast/inline.xml", "/vast/vmap.xml"),
            preRollEvents("2000", null) { base -> listOf(AdSource(AdSourceType.Ima, "$base/vast/vmap.xml")) })
    }

    /** The events of a 4 s clip played with one ad item (a local file unless [tags] gives the ad server's), then the
     * ad server's requests (but media and impressions), sorted. */
    private fun preRollEvents(adDurationMs: String, skipAtMs: Long?, position: String = "pre", muteAtMs: Long? = null,
                              preloadOffset: Double = 0.0, tags: ((String) -> List<AdSource>)? = null): List<String> {
        oc.b_2.install(oc.b_2(oc.b_2.Options(0), "Living room", null))
        try {
            VastAdServer().putExamples().use { server -> LicenceServer.start().use {
                val ad = File.createTempFile("preroll", ".mp4").apply { writeBytes(ByteArray(4096)) }
                ShadowMediaMetadataRetriever.addMetadata(ad.path, MediaMetadataRetriever.METADATA_KEY_DURATION, adDurationMs)
                ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(server.baseUrl() + "/media/ad.mp4", emptyMap()),
                    MediaMetadataRetriever.METADATA_KEY_DURATION, adDurationMs)
                val sources = tags?.invoke(server.baseUrl()) ?: listOf(AdSource(AdSourceType.Progressive, ad.toURI().toString()))
                val schedule = position.split(",").map { AdItem(it, *sources.toTypedArray()).also { it.preloadOffset = preloadOffset } }
                val player = Player.create(RuntimeEnvironment.getApplication(),
                    PlayerConfig("key-1", advertisingConfig = AdvertisingConfig(schedule = schedule)))
                val events = mutableListOf<String>()
                player.on(PlayerEvent.AdBreakStarted::class) { events += "AdBreakStarted" }
                player.on(PlayerEvent.AdStarted::class) { events += "AdStarted(${listOfNotNull(it.position, it.clickThroughUrl?.substringAfterLast('/')).joinToString()})" }
                player.on(PlayerEvent.Warning::class) { if ("waterfalling" in it.message) events += "Warning(${it.code})" }
                player.on(PlayerEvent.AdQuartile::class) { events += "AdQuartile(${it.quartile})" }
                player.on(PlayerEvent.AdSkipped::class) { events += "AdSkipped" }
                player.on(PlayerEvent.AdClicked::class) { events += "AdClicked(${it.clickThroughUrl?.substringAfterLast('/')})" }
                player.on(PlayerEvent.AdFinished::class) { events += "AdFinished" }
                player.on(PlayerEvent.AdBreakFinished::class) { events += "AdBreakFinished" }
                player.on(PlayerEvent.Playing::class) { events += "Playing" }
                val clip = File.createTempFile("clip", ".mp4").apply { writeBytes(ByteArray(4096)) }
                ShadowMediaMetadataRetriever.addMetadata(clip.path, MediaMetadataRetriever.METADATA_KEY_DURATION, "4000")
                player.load(SourceConfig(clip.toURI().toString(), SourceType.Progressive))
                repeat(4) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }
                player.play()
                // the ad server answers on its own thread
                for (i in 1..300) if (tags != null && "AdBreakStarted" !in events) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
                if (muteAtMs != null) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(muteAtMs))
                    player.mute()
                    player.clickThroughUrlOpened(null)
                }
                if (skipAtMs != null) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(skipAtMs))
                    player.skipAd()
                }
                repeat(140 * schedule.size) {
                    // a break the player holds for the ad server's answer stops the clock until it starts
                    for (i in 1..300) if (tags != null && player.isAdPlaying() && events.lastOrNull { it.startsWith("AdBreak") } != "AdBreakStarted") { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                }
                // the tracking pings go out on their own threads, the completion last
                if (tags != null) for (i in 1..500) { if (i > 30 && server.requests().none { it == "/track/start" } || server.requests().count { it == "/track/complete" } >= schedule.size) break; Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
                if (tags != null) repeat(30) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
                player.destroy()
                return events + server.requests().filter { !it.startsWith("/media") && "impression" !in it }.map { it.substringBefore("?cb=") }.sorted()
            } }
        } finally {
            oc.b_2.install(null)
        }
    }
}
