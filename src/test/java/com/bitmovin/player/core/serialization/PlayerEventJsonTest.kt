package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.PlaybackConfig
import com.bitmovin.player.api.SeekMode
import com.bitmovin.player.api.deficiency.PlayerErrorCode
import com.bitmovin.player.api.media.MediaFilter
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.media.subtitle.Cue
import com.bitmovin.player.api.offline.OfflineSourceConfig
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import java.io.File
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** Player events and configs to and from JSON through the player's own serializers. */
class PlayerEventJsonTest {
    private val json = Json

    @Test
    fun eventsEncodeAndDecode() {
        assertEquals("""{"time":12.5}""", json.encodeToString(TimeChangedSerializer.INSTANCE, PlayerEvent.TimeChanged(12.5)))
        val back = json.decodeFromString(TimeChangedSerializer.INSTANCE, """{"time":3.0}""") as PlayerEvent.TimeChanged
        assertEquals(3.0, back.time, 0.0)
        assertEquals("""{"time":1.5}""", json.encodeToString(PlayingEventSerializer.INSTANCE, PlayerEvent.Playing(1.5)))
        // the error code goes out as its number
        val error = json.encodeToString(PlayerErrorEventSerializer.INSTANCE, PlayerEvent.Error(PlayerErrorCode.Timeout, "timed out"))
        assertEquals("""{"code":1003,"message":"timed out"}""", error)
    }

    @Test
    fun configFromJson() {
        // absent elements take the config's defaults
        val config = json.decodeFromString(PlaybackConfigSerializer.INSTANCE, """{"autoplay":true,"seekMode":"ClosestSync"}""") as PlaybackConfig
        assertEquals(true, config.isAutoplayEnabled)
        assertEquals(SeekMode.ClosestSync, config.seekMode)
        assertEquals(false, config.isMuted)
        assertEquals(MediaFilter.Loose, config.audioFilter)
    }

    @Test
    fun cueEnterCarriesVttLayout() {
        // fractions become percentages, an unset size is 100, an unset position is "auto"
        val cue = Cue(1.0, "hi", null, null, android.text.Layout.Alignment.ALIGN_NORMAL, 0.25f, Cue.LineType.LineTypeFraction,
            Cue.AnchorType.AnchorTypeMiddle, -Float.MAX_VALUE, null, -Float.MAX_VALUE, 0f, false, 0, Cue.VerticalType.VerticalTypeLeftToRight)
        cue.endTime = 2.0
        val out = json.encodeToString(CueEnterEventSerializer.INSTANCE, PlayerEvent.CueEnter(cue))
        assertEquals("""{"start":1.0,"end":2.0,"text":"hi","vtt":{"vertical":"LeftToRight","line":25.0,"lineAlign":"Center",""" +
            """"snapToLines":false,"size":100.0,"align":"Start","position":"auto","positionAlign":"Auto"}}""", out)
    }

    @Test
    fun sourceConfigByItsUrlElement() {
        // the URL goes to the element of its type; read back, the first URL present gives the type
        val text = json.encodeToString(SourceConfigSerializer.INSTANCE, SourceConfig("https://cdn.test/a.mpd", SourceType.Dash))
        assertEquals("""{"dash":"https://cdn.test/a.mpd","title":null,"thumbnailTrack":null}""", text)
        val back = json.decodeFromString(SourceConfigSerializer.INSTANCE, """{"hls":"https://cdn.test/b.m3u8","title":"B","thumbnailTrack":null}""") as SourceConfig
        assertEquals(SourceType.Hls, back.type)
        assertEquals("https://cdn.test/b.m3u8", back.url)
    }

    @Test
    fun offlineSourceConfigKeepsItsKeyAndFiles() {
        // as the player's Json writes it (defaults included): the URL under its type, the offline elements by their names
        val withDefaults = Json { encodeDefaults = true }
        val config = OfflineSourceConfig("https://cdn.test/a.mpd", SourceType.Dash, byteArrayOf(1, 2, 3), File("/data/c"), File("/data/c/state"), false, null)
        val text = withDefaults.encodeToString(OfflineSourceConfigSerializer.INSTANCE, config)
        assertEquals(OFFLINE_JSON, text)
        val back = json.decodeFromString(OfflineSourceConfigSerializer.INSTANCE, text) as OfflineSourceConfig
        assertEquals(SourceType.Dash, back.type)
        assertEquals("https://cdn.test/a.mpd", back.url)
        assertEquals(listOf<Byte>(1, 2, 3), back.offlineLicenseKey.toList())
        assertEquals(File("/data/c"), back.contentFolder)
        assertEquals(File("/data/c/state"), back.trackStateFile)
        // without its state file path the config can't be rebuilt
        assertThrows(NullPointerException::class.java) {
            json.decodeFromString(OfflineSourceConfigSerializer.INSTANCE, text.replace(""","state_file":"/data/c/state"""", ""))
        }
    }

    @Test(expected = MissingFieldException::class)
    fun requiredFieldMissing() {
        json.decodeFromString(TimeChangedSerializer.INSTANCE, "{}")
    }
}

private const val OFFLINE_JSON = """{"dash":"https://cdn.test/a.mpd","title":null,"description":null,"poster":null,"isPersistentPoster":false,""" +
    """"subtitleTracks":[],"thumbnailTrack":null,"drm":null,"videoCodecPriority":[],"audioCodecPriority":[],"metadata":null,""" +
    """"drm_key":[1,2,3],"restrict_to_offline":false,"cache_dir":"/data/c","state_file":"/data/c/state"}"""
