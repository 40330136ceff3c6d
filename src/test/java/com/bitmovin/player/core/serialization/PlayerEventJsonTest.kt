/*
 * Round-trips player events and configs through this package's serializer objects, each reached
 * through its INSTANCE, and compares the JSON text character for character. Most tests use the
 * library's default Json. The rest build a Json with the options, or the contextual and
 * polymorphic registrations, that one serializer needs, such as a Uri or SourceConfig serializer.
 * Decoded results come back through the same serializer and are cast to the expected type.
 * OFFLINE_JSON holds the full expected offline config text.
 */
package com.bitmovin.player.core.serialization

import com.bitmovin.player.api.PlaybackConfig
import com.bitmovin.player.api.SeekMode
import com.bitmovin.player.api.deficiency.PlayerErrorCode
import com.bitmovin.player.api.media.MediaFilter
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.api.media.subtitle.Cue
import android.net.Uri
import com.bitmovin.player.api.media.thumbnail.Thumbnail
import com.bitmovin.player.api.metadata.Metadata
import com.bitmovin.player.api.metadata.scte.ScteMessage
import com.bitmovin.player.api.media.MediaTrackRole
import com.bitmovin.player.api.media.audio.AudioTrack
import com.bitmovin.player.api.media.subtitle.SubtitleTrack
import com.bitmovin.player.api.offline.OfflineSourceConfig
import com.bitmovin.player.offline.OfflineContent
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import java.io.File
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.PolymorphicSerializer
import com.bitmovin.player.api.event.Event
import com.bitmovin.player.core.internal.JsonConverter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.contextual
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** Player events and configs to and from JSON through the player's own serializers. */
class PlayerEventJsonTest {
    /**
     * This is the default configuration, with encodeDefaults off; the offline tests build their
     * own Json with it on.
     */
    private val json = Json

    @Test
    fun eventsEncodeAndDecode() {
        // A TimeChanged carries only its time, so the whole object has a single element.
        assertEquals("""{"time":12.5}""", json.encodeToString(TimeChangedSerializer.INSTANCE, PlayerEvent.TimeChanged(12.5)))
        val back = json.decodeFromString(TimeChangedSerializer.INSTANCE, """{"time":3.0}""") as PlayerEvent.TimeChanged
        assertEquals(3.0, back.time, 0.0)
        assertEquals("""{"time":1.5}""", json.encodeToString(PlayingEventSerializer.INSTANCE, PlayerEvent.Playing(1.5)))
        // the error code goes out as its number
        val error = json.encodeToString(PlayerErrorEventSerializer.INSTANCE, PlayerEvent.Error(PlayerErrorCode.Timeout, "timed out"))
        assertEquals("""{"code":1003,"message":"timed out"}""", error)
    }

    @Test
    fun theRegistryEncodesAnyEventUnderItsOwnSerializerAndName() {
        // The player's Json (all serializers registered), as the web UI encodes each event it forwards: an event
        // seen as an Event goes out through its own serializer, under its serial name.
        val text = JsonConverter.a().encodeToString(PolymorphicSerializer(Event::class), PlayerEvent.Error(PlayerErrorCode.Timeout, "timed out"))
        // The discriminator key here is class, written first and holding the fully qualified event
        // name; the event's own elements follow unchanged.
        assertEquals("""{"class":"com.bitmovin.player.api.event.PlayerEvent.Error","code":1003,"message":"timed out"}""", text)
        val playing = JsonConverter.a().encodeToString(PolymorphicSerializer(Event::class), PlayerEvent.Playing(2.0))
        assertEquals("""{"class":"com.bitmovin.player.api.event.PlayerEvent.Playing","time":2.0}""", playing)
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
        // endTime is set after construction, and it is what the end element carries.
        cue.endTime = 2.0
        val out = json.encodeToString(CueEnterEventSerializer.INSTANCE, PlayerEvent.CueEnter(cue))
        assertEquals("""{"start":1.0,"end":2.0,"text":"hi","vtt":{"vertical":"LeftToRight","line":25.0,"lineAlign":"Center",""" +
            """"snapToLines":false,"size":100.0,"align":"Start","position":"auto","positionAlign":"Auto"}}""", out)
    }

    @Test
    fun sourceConfigByItsUrlElement() {
        // the URL goes to the element of its type; read back, the first URL present gives the type
        val text = json.encodeToString(SourceConfigSerializer.INSTANCE, SourceConfig("https://cdn.test/a.mpd", SourceType.Dash))
        // Under the default Json only dash, title and thumbnailTrack are written; compare
        // OFFLINE_JSON, where encodeDefaults brings out the rest.
        assertEquals("""{"dash":"https://cdn.test/a.mpd","title":null,"thumbnailTrack":null}""", text)
        // Decoding reads the hls element, so the type becomes Hls and that element's value becomes
        // the url.
        val back = json.decodeFromString(SourceConfigSerializer.INSTANCE, """{"hls":"https://cdn.test/b.m3u8","title":"B","thumbnailTrack":null}""") as SourceConfig
        assertEquals(SourceType.Hls, back.type)
        assertEquals("https://cdn.test/b.m3u8", back.url)
    }

    @Test
    fun offlineSourceConfigKeepsItsKeyAndFiles() {
        // as the player's Json writes it (defaults included): the URL under its type, the offline elements by their names
        val withDefaults = Json { encodeDefaults = true }
        // A 3-byte license key, a content folder, a state file and the offline restriction set to
        // false.
        val config = OfflineSourceConfig("https://cdn.test/a.mpd", SourceType.Dash, byteArrayOf(1, 2, 3), File("/data/c"), File("/data/c/state"), false, null)
        val text = withDefaults.encodeToString(OfflineSourceConfigSerializer.INSTANCE, config)
        // With defaults on, the text matches OFFLINE_JSON: the source config's elements come
        // first, then drm_key, restrict_to_offline, cache_dir and state_file.
        assertEquals(OFFLINE_JSON, text)
        val back = json.decodeFromString(OfflineSourceConfigSerializer.INSTANCE, text) as OfflineSourceConfig
        assertEquals(SourceType.Dash, back.type)
        assertEquals("https://cdn.test/a.mpd", back.url)
        assertEquals(listOf<Byte>(1, 2, 3), back.offlineLicenseKey.toList())
        assertEquals(File("/data/c"), back.contentFolder)
        assertEquals(File("/data/c/state"), back.trackStateFile)
        // without its state file path the config can't be rebuilt
        assertThrows(NullPointerException::class.java) {
            // Removing the state_file element together with its leading comma still leaves valid
            // JSON, yet decoding it throws NullPointerException rather than MissingFieldException.
            json.decodeFromString(OfflineSourceConfigSerializer.INSTANCE, text.replace(""","state_file":"/data/c/state"""", ""))
        }
    }

    @Test
    fun offlineSourceConfigKeepsItsOfflineRestriction() {
        val config = OfflineSourceConfig("https://cdn.test/a.mpd", SourceType.Dash, null, File("/data/c"), File("/data/c/state"), true, null)
        // The config is encoded with defaults on and decoded with the default Json, so a true
        // restriction must survive the round trip.
        val back = json.decodeFromString(OfflineSourceConfigSerializer.INSTANCE, Json { encodeDefaults = true }.encodeToString(OfflineSourceConfigSerializer.INSTANCE, config)) as OfflineSourceConfig
        assertTrue(back.restrictToOffline)
    }

    @Test
    fun thumbnailInTheWebUiShape() {
        // start, end, url, text and the crop as x, y, w, h; an unset (-1) crop value is left out
        val uiJson = Json { serializersModule = SerializersModule { contextual(Uri::class, UriSerializer.INSTANCE as KSerializer<Uri>) } }
        // The crop is x 0, y 90, w 160 and height -1; the -1 height is left out of the text below
        // and restored on decoding.
        val thumbnail = Thumbnail(1.0, 2.0, 0, 90, 160, -1, Uri.parse("http://127.0.0.1/sprite.jpg"), "t1")
        val text = uiJson.encodeToString(ThumbnailSerializer.INSTANCE, thumbnail)
        assertEquals("""{"start":1.0,"end":2.0,"url":"http://127.0.0.1/sprite.jpg","text":"t1","x":0,"y":90,"w":160}""", text)
        val back = uiJson.decodeFromString(ThumbnailSerializer.INSTANCE, text) as Thumbnail
        assertEquals(listOf(0, 90, 160, -1), listOf(back.x, back.y, back.width, back.height))
        assertEquals("http://127.0.0.1/sprite.jpg", back.uri.toString())
        assertThrows(MissingFieldException::class.java) {
            // Without the url element decoding fails with MissingFieldException, while the omitted
            // h is accepted.
            uiJson.decodeFromString(ThumbnailSerializer.INSTANCE, """{"start":1.0,"end":2.0,"text":"t1"}""")
        }
    }

    @Test
    fun offlineContentStoredUnderItsShortNames() {
        // the stored offline content: "a" source config, "b" content id, "c" root folder; all three required
        val store = Json { serializersModule = SerializersModule { contextual(SourceConfig::class, SourceConfigSerializer.INSTANCE as KSerializer<SourceConfig>) } }
        val content = OfflineContent(SourceConfig("https://cdn.test/a.mpd", SourceType.Dash), "/data/root", "c1", null)
        val text = store.encodeToString(OfflineContentSerializer.INSTANCE, content)
        // The nested source config is written as in the SourceConfig test, with only dash, title
        // and thumbnailTrack.
        assertEquals("""{"a":{"dash":"https://cdn.test/a.mpd","title":null,"thumbnailTrack":null},"b":"c1","c":"/data/root"}""", text)
        val back = store.decodeFromString(OfflineContentSerializer.INSTANCE, text) as OfflineContent
        assertEquals(listOf("c1", "/data/root", "https://cdn.test/a.mpd"), listOf(back.contentId, back.rootFolder, back.sourceConfig.url))
        // Only the a element is missing here, and that alone is enough to fail decoding.
        assertThrows(MissingFieldException::class.java) { store.decodeFromString(OfflineContentSerializer.INSTANCE, """{"b":"c1","c":"/r"}""") }
    }

    @Test
    fun metadataWithItsEntriesByType() {
        // each entry goes through the serializer registered for its class, under that serializer's name
        val withScte = Json { classDiscriminator = "class"; serializersModule = SerializersModule { polymorphic(Metadata.Entry::class) { subclass(ScteMessage::class, ScteMessageSerializer.INSTANCE as KSerializer<ScteMessage>) } } }
        val text = withScte.encodeToString(MetadataSerializer.INSTANCE, Metadata(listOf(ScteMessage("SCTE35-OUT", "0xFC30")), 4.5))
        // The class value is the surrogate serializer's serial name, not ScteMessage's own class
        // name, and an extra type element SCTE is added.
        assertEquals("""{"entries":[{"class":"com.bitmovin.player.json.serializers.ScteMessageSurrogate","key":"SCTE35-OUT","value":"0xFC30","type":"SCTE"}],"startTime":4.5}""", text)
    }

    @Test
    fun tracksWithTheirRoles() {
        // every element is written (default and lang under their short names); a subtitle track comes back whole
        val withRoles = Json { serializersModule = SerializersModule { contextual(MediaTrackRole::class, MediaTrackRoleSerializer.INSTANCE as KSerializer<MediaTrackRole>) } }
        val role = MediaTrackRole("urn:mpeg:dash:role:2011", "main", null)
        val audio = withRoles.encodeToString(AudioTrackSerializer.INSTANCE, AudioTrack(null, "English", "a1", true, "en", listOf(role)))
        // The role's null third argument doesn't appear; only schemeIdUri and value are written.
        assertEquals("""{"url":null,"label":"English","id":"a1","default":true,"lang":"en","roles":[{"schemeIdUri":"urn:mpeg:dash:role:2011","value":"main"}]}""", audio)
        val subtitle = SubtitleTrack("http://127.0.0.1/en.vtt", "text/vtt", "English", "s1", "en", listOf(role), false, true)
        val back = withRoles.decodeFromString(SubtitleTrackSerializer.INSTANCE, withRoles.encodeToString(SubtitleTrackSerializer.INSTANCE, subtitle)) as SubtitleTrack
        assertEquals(listOf("http://127.0.0.1/en.vtt", "s1", "en", "main"), listOf(back.url, back.id, back.language, back.roles[0].value))
        // The last two constructor arguments, false and true, come back as isDefault and isForced.
        assertEquals(listOf(false, true), listOf(back.isDefault, back.isForced))
    }

    @Test(expected = MissingFieldException::class)
    fun requiredFieldMissing() {
        // An empty object has no time element, so decoding throws MissingFieldException, the
        // exception the annotation expects.
        json.decodeFromString(TimeChangedSerializer.INSTANCE, "{}")
    }
}

/**
 * This is the expected text for the offline test with encodeDefaults on. The source config's null
 * and empty defaults appear, the key is written as a number array, and the files are written as
 * their paths.
 */
private const val OFFLINE_JSON = """{"dash":"https://cdn.test/a.mpd","title":null,"description":null,"poster":null,"isPersistentPoster":false,""" +
    """"subtitleTracks":[],"thumbnailTrack":null,"drm":null,"videoCodecPriority":[],"audioCodecPriority":[],"metadata":null,""" +
    """"drm_key":[1,2,3],"restrict_to_offline":false,"cache_dir":"/data/c","state_file":"/data/c/state"}"""
