/*
 * Loads DASH and HLS manifests written to temp files into a real Player, steps the main looper
 * with idle, and reads back what the player lists and selects. The first test records quality
 * changes, audio changes and warnings as strings through listeners. The third test builds its
 * files with hlsMaster, which is public and static. audio builds the audio adaptation set markup
 * that both DASH manifests share.
 */
package com.bitmovin.player.core.quality;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import licensing.LicenceServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** From Player.create, a DASH source's video representations are its qualities (larger than the screen too) and its audio
 * adaptation sets its audio tracks, the default one selected (one of an unknown codec is filtered out, with a warning); a quality or a track chosen is announced. A dynamic manifest
 * loads as live (Ready, isLive, no end). An HLS master playlist's variants are its qualities. */
@RunWith(RobolectricTestRunner.class)
public class PlayerDashTracksTest {
    @Test
    public void aDashSourcesQualitiesAndAudioTracksAreListedAndChosen() throws Exception {
        oc.b_2.install(new oc.b_2(new oc.b_2.Options(0), "Living room", null));
        try (LicenceServer server = LicenceServer.start()) {
            Player player = Player.create(RuntimeEnvironment.getApplication(), new PlayerConfig("key-1"));
            List<String> changes = new ArrayList<>();
            // Each change is kept as sourceId->targetId, so the first quality choice shows the
            // automatic quality's id, auto, on the left.
            player.on(SourceEvent.VideoQualityChanged.class, e -> changes.add(e.sourceQuality.id + "->" + e.targetQuality.id));
            java.util.Set<String> filtered = new java.util.HashSet<>();
            // Only the code and the message text before its first comma are kept, in a set so that
            // repeated warnings count once. The uhd representation yields "MediaFiltered: The
            // video quality with ID uhd".
            player.on(SourceEvent.Warning.class, e -> filtered.add(e.code + ": " + e.message.split(",")[0]));
            // A null source track is written as null, which is how the initial audio selection at
            // load shows up (null->en).
            player.on(SourceEvent.AudioChanged.class, e -> changes.add((e.sourceAudio == null ? null : e.sourceAudio.getLanguage()) + "->" + e.targetAudio.getLanguage()));
            File mpd = File.createTempFile("stream", ".mpd");
            // Three video representations share one adaptation set with 4 s segments from the
            // 4000/1000 template. uhd's codec string xyz1.0 is the one expected to be filtered,
            // which leaves sd and hd. The en and de audio sets follow in that order.
            Files.writeString(mpd.toPath(), "<MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" type=\"static\" mediaPresentationDuration=\"PT30S\">"
                    + "<Period id=\"p0\"><AdaptationSet mimeType=\"video/mp4\" contentType=\"video\">"
                    + "<SegmentTemplate timescale=\"1000\" duration=\"4000\" media=\"$RepresentationID$_$Number$.m4s\"/>"
                    + "<Representation id=\"sd\" bandwidth=\"800000\" width=\"640\" height=\"360\" codecs=\"avc1.4d401e\"/>"
                    + "<Representation id=\"hd\" bandwidth=\"2400000\" width=\"1280\" height=\"720\" codecs=\"avc1.4d401f\"/>"
                    + "<Representation id=\"uhd\" bandwidth=\"9000000\" width=\"3840\" height=\"2160\" codecs=\"xyz1.0\"/>"
                    + "</AdaptationSet>" + audio("en") + audio("de") + "</Period></MPD>");

            player.load(new SourceConfig(mpd.toURI().toString(), SourceType.Dash));
            idle(300);
            List<String> ids = new ArrayList<>();
            // Labels are width x height followed by bandwidth in kbps, so 800000 gives 800kbps.
            for (VideoQuality q : player.getAvailableVideoQualities()) ids.add(q.id + " " + q.label);
            String defaultAudio = player.getAudioTrack().getLanguage();
            player.setVideoQuality("hd");
            // Index 1 of the available audio is de, following the order of the two audio sets in
            // the manifest.
            player.setAudio(player.getAvailableAudio().get(1).getId());
            // The 200 ms of stepping lets both choices be announced before the change list is
            // checked.
            idle(200);

            assertEquals(List.of("sd 640x360, 800kbps", "hd 1280x720, 2400kbps"), ids);
            assertEquals("en", defaultAudio);
            assertEquals(List.of("null->en", "auto->hd", "en->de"), changes);
            assertEquals(java.util.Set.of("MediaFiltered: The video quality with ID uhd"), filtered);
            assertEquals("hd", player.getVideoQuality().id);
            player.destroy();
        } finally {
            oc.b_2.install(null);
        }
    }

    @Test
    public void aDynamicManifestLoadsAsLive() throws Exception {
        oc.b_2.install(new oc.b_2(new oc.b_2.Options(0), "Living room", null));
        try (LicenceServer server = LicenceServer.start()) {
            Player player = Player.create(RuntimeEnvironment.getApplication(), new PlayerConfig("key-1"));
            List<String> events = new ArrayList<>();
            player.on(SourceEvent.Loaded.class, e -> events.add("loaded"));
            player.on(com.bitmovin.player.api.event.PlayerEvent.Ready.class, e -> events.add("ready"));
            File mpd = File.createTempFile("live", ".mpd");
            // A dynamic MPD with only an audio set, a 2 s update period and a 60 s time-shift
            // window, which the max time shift below reads as -60.
            Files.writeString(mpd.toPath(), "<MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" type=\"dynamic\" availabilityStartTime=\"2020-01-01T00:00:00Z\""
                    + " minimumUpdatePeriod=\"PT2S\" timeShiftBufferDepth=\"PT60S\"><Period id=\"p0\" start=\"PT0S\">" + audio("en") + "</Period></MPD>");
            player.load(new SourceConfig(mpd.toURI().toString(), SourceType.Dash));
            idle(300);
            // The events are sorted first, so the check ignores whether Loaded or Ready fires
            // first.
            java.util.Collections.sort(events);
            assertEquals(List.of("loaded", "ready"), events);
            assertEquals(true, player.isLive());
            // A live source reports an infinite duration, compared here with delta 0.
            assertEquals(Double.POSITIVE_INFINITY, player.getDuration(), 0);
            assertEquals(-60, player.getMaxTimeShift(), 1); // a window under the 40 s minimum depth offers none (0)
            player.destroy();
        } finally {
            oc.b_2.install(null);
        }
    }

    @Test
    public void anHlsMasterPlaylistsVariantsAreItsQualities() throws Exception {
        oc.b_2.install(new oc.b_2(new oc.b_2.Options(0), "Living room", null));
        try (LicenceServer server = LicenceServer.start()) {
            Player player = Player.create(RuntimeEnvironment.getApplication(), new PlayerConfig("key-1"));
            File master = hlsMaster();
            player.load(new SourceConfig(master.toURI().toString(), SourceType.Hls));
            idle(300);
            List<String> ids = new ArrayList<>();
            for (VideoQuality q : player.getAvailableVideoQualities()) ids.add(q.id + " " + q.label);
            player.destroy();

            // Variant ids are their positions in the master playlist, 0 and 1. The labels come
            // from RESOLUTION and BANDWIDTH, so 2000000 gives 2000kbps.
            assertEquals(List.of("0 640x360, 800kbps", "1 1280x720, 2000kbps"), ids);
        } finally {
            oc.b_2.install(null);
        }
    }

    /** An HLS master playlist of two variants (640x360 and 1280x720) with their media playlists, in a folder of its own. */
    public static File hlsMaster() throws Exception {
        // The files get a directory of their own, so the relative low.m3u8 and high.m3u8 entries
        // resolve next to master.m3u8.
        File dir = Files.createTempDirectory("hls").toFile();
        // Both variants share this media playlist of two 4 s segments.
        String media = "#EXTM3U\n#EXT-X-TARGETDURATION:4\n#EXTINF:4.0,\na.ts\n#EXTINF:4.0,\nb.ts\n#EXT-X-ENDLIST\n";
        Files.writeString(new File(dir, "low.m3u8").toPath(), media);
        Files.writeString(new File(dir, "high.m3u8").toPath(), media);
        File master = new File(dir, "master.m3u8");
        Files.writeString(master.toPath(), "#EXTM3U\n"
                + "#EXT-X-STREAM-INF:BANDWIDTH=800000,RESOLUTION=640x360,CODECS=\"avc1.4d401e,mp4a.40.2\"\nlow.m3u8\n"
                + "#EXT-X-STREAM-INF:BANDWIDTH=2000000,RESOLUTION=1280x720,CODECS=\"avc1.4d401f,mp4a.40.2\"\nhigh.m3u8\n");
        return master;
    }

    private static String audio(String language) {
        // The language doubles as lang and as the Representation id, so each audio set has one
        // representation named after its language.
        return "<AdaptationSet mimeType=\"audio/mp4\" contentType=\"audio\" lang=\"" + language + "\">"
                + "<SegmentTemplate timescale=\"1000\" duration=\"4000\" media=\"$RepresentationID$_$Number$.m4s\"/>"
                + "<Representation id=\"" + language + "\" bandwidth=\"128000\" codecs=\"mp4a.40.2\" audioSamplingRate=\"48000\"/></AdaptationSet>";
    }

    private static void idle(long ms) {
        // This steps the same way as idle in the player load test: ceil(ms/50) steps of 50 ms on
        // the main looper.
        for (long t = 0; t < ms; t += 50) Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
