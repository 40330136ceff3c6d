/*
 * Drives a real Player from Player.create under Robolectric. Each test installs a new oc.b_2 and
 * opens a LicenceServer for its body. It then loads a temp file, a temp playlist or a manifest
 * from a local MockWebServer, and moves time forward only through idle, which steps the main
 * looper. Listeners record event simple names, times and buffer levels into local lists that the
 * assertions read after destroy. The finally block calls oc.b_2.install(null) whether the body
 * passes or throws.
 */
package com.bitmovin.player.core.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.buffer.BufferLevel;
import com.bitmovin.player.api.buffer.BufferType;
import com.bitmovin.player.api.media.MediaType;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.live.SourceLiveConfig;
import com.bitmovin.player.api.media.LabelingConfig;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceOptions;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.api.vr.VrConfig;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import licensing.LicenceServer;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Player.load builds the playlist graph (PlayerComponent5) and plays a local progressive file on the media engine
 * stand-in: play, time, the buffer API's target level, pause, seek, the VR API's stereo switch and unload reach listeners as the player's events.
 * Another source loads and plays on the same player (in place of one, and after unload); an HLS source's forward buffer
 * level is what is loaded ahead of the playback time, as is that of an on-demand DASH source with a sidecar subtitle.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerLoadTest {
    @Test
    public void aLoadedSourcePlaysPausesSeeksAndUnloads() throws Exception {
        oc.b_2.install(new oc.b_2(new oc.b_2.Options(0), "Living room", null));
        // Try-with-resources closes the licence server before the finally block runs, so
        // install(null) comes after it is closed.
        try (LicenceServer server = LicenceServer.start()) {
            Player player = Player.create(RuntimeEnvironment.getApplication(), new PlayerConfig("key-1"));
            List<String> events = new ArrayList<>();
            // One listener goes on per class, but the array order doesn't set the expected order;
            // the list follows firing order, so Ready is expected before Loaded even though Loaded
            // is registered first.
            for (Class<?> type : new Class<?>[]{SourceEvent.Loaded.class, PlayerEvent.Ready.class, PlayerEvent.Play.class,
                    PlayerEvent.Playing.class, PlayerEvent.Paused.class, PlayerEvent.Seek.class, PlayerEvent.Seeked.class, PlayerEvent.VrStereoChanged.class, SourceEvent.Unloaded.class}) {
                listen(player, type, events);
            }
            List<Double> times = new ArrayList<>();
            // Every reported time is kept, but only the maximum is checked, so one TimeChanged
            // past 0.5 s during the 1000 ms of play is enough.
            player.on(PlayerEvent.TimeChanged.class, e -> times.add(e.time));
            File clip = File.createTempFile("clip", ".mp4");
            // The clip is 4096 zero bytes; only its file URI from toURI reaches the SourceConfig.
            Files.write(clip.toPath(), new byte[4096]);

            player.load(new SourceConfig(clip.toURI().toString(), SourceType.Progressive));
            idle(200);
            player.play();
            // Playback time moves only while the looper is stepped, so these 1000 ms are what the
            // later time checks rest on.
            idle(1000);
            player.getBufferManager().setTargetLevel(BufferType.ForwardDuration, 20.0); // the buffer API
            idle(50);
            // The level is read after the 50 ms step that follows setTargetLevel. Only its
            // targetLevel is asserted, so the 20.0 set here must come back exactly.
            BufferLevel buffer = player.getBufferManager().getLevel(BufferType.ForwardDuration, MediaType.Video);
            player.pause();
            idle(100);
            double paused = player.getCurrentTime();
            // The two readings are 300 ms apart with nothing but looper steps between them; the
            // zero delta below requires the paused time not to move at all.
            idle(300);
            double stillPaused = player.getCurrentTime();
            player.seek(0.5);
            idle(100);
            // This is read 100 ms after seek(0.5) with the player still paused, so it must land
            // within 0.05 of the seek target.
            double afterSeek = player.getCurrentTime();
            player.getVr().l(true); // the VR API's stereo switch
            idle(100);
            player.unload();
            idle(100);
            // The player is destroyed before asserting; the lists keep what the listeners recorded
            // up to here.
            player.destroy();

            assertEquals(List.of("Ready", "Loaded", "Play", "Playing", "Paused", "Seek", "Seeked", "VrStereoChanged", "Unloaded"), events);
            // Collections.max throws NoSuchElementException if no TimeChanged arrived, so an empty
            // list fails here rather than on the comparison.
            assertTrue(java.util.Collections.max(times) > 0.5);
            assertEquals(paused, stillPaused, 0.0);
            assertEquals(0.5, afterSeek, 0.05);
            assertEquals(20.0, buffer.targetLevel, 0.0);
        } finally {
            oc.b_2.install(null);
        }
    }

    @Test
    public void aSecondSourcePlaysOnTheSamePlayer() throws Exception {
        oc.b_2.install(new oc.b_2(new oc.b_2.Options(0), "Living room", null));
        try (LicenceServer server = LicenceServer.start()) {
            Player player = Player.create(RuntimeEnvironment.getApplication(), new PlayerConfig("key-1"));
            List<String> events = new ArrayList<>();
            listen(player, SourceEvent.Loaded.class, events);
            listen(player, SourceEvent.Unloaded.class, events);
            File clip = File.createTempFile("clip", ".mp4");
            Files.write(clip.toPath(), new byte[4096]);

            player.load(new SourceConfig(clip.toURI().toString(), SourceType.Progressive));
            idle(200);
            // This loads over an already loaded source. The expected list below traces as Loaded
            // (first load), then Unloaded and Loaded (this replacement), Unloaded (unload), Loaded
            // (third load) and finally Unloaded from destroy.
            player.load(new SourceConfig(clip.toURI().toString(), SourceType.Progressive)); // another source in its place
            idle(200);
            player.unload();
            idle(100);
            player.load(new SourceConfig(clip.toURI().toString(), SourceType.Progressive));
            idle(200);
            player.play();
            idle(1000);
            double time = player.getCurrentTime();
            player.destroy();

            assertEquals(List.of("Loaded", "Unloaded", "Loaded", "Unloaded", "Loaded", "Unloaded"), events);
            // After the third load playback starts from zero, so 1000 ms of stepping gives 1.0
            // within 0.1.
            assertEquals(1.0, time, 0.1);
        } finally {
            oc.b_2.install(null);
        }
    }

    @Test
    public void anHlsSourcesForwardBufferLevelIsWhatIsLoadedAhead() throws Exception {
        oc.b_2.install(new oc.b_2(new oc.b_2.Options(0), "Living room", null));
        try (LicenceServer server = LicenceServer.start()) {
            Player player = Player.create(RuntimeEnvironment.getApplication(), new PlayerConfig("key-1"));
            File playlist = File.createTempFile("vod", ".m3u8");
            // Three 4.0 s segments make the 12 s total the assertion starts from, and
            // #EXT-X-ENDLIST marks the playlist as complete, not live.
            Files.writeString(playlist.toPath(), "#EXTM3U\n#EXT-X-TARGETDURATION:4\n#EXTINF:4.0,\na.ts\n#EXTINF:4.0,\nb.ts\n#EXTINF:4.0,\nc.ts\n#EXT-X-ENDLIST\n");
            player.load(new SourceConfig(playlist.toURI().toString(), SourceType.Hls));
            idle(200);
            player.play();
            idle(1000);
            // This is getBufferLevel without arguments, whereas the DASH test reads the video
            // forward level from the buffer manager.
            double level = player.getBufferLevel();
            player.destroy();

            assertEquals(12.0 - 1.0, level, 0.1); // the 12 s loaded, less the second played
        } finally {
            oc.b_2.install(null);
        }
    }

    @Test
    public void aDashSourceWithASidecarSubtitlesForwardBufferLevelFollowsItsLoadedMedia() throws Exception {
        oc.b_2.install(new oc.b_2(new oc.b_2.Options(0), "Living room", null));
        // Resources close in reverse order, the mock server first and then the licence server,
        // both before finally runs.
        try (LicenceServer licence = LicenceServer.start(); MockWebServer server = new MockWebServer()) {
            server.setDispatcher(new Dispatcher() {
                @Override public MockResponse dispatch(RecordedRequest request) {
                    // Any path ending in .vtt gets a one-cue WebVTT body covering 1 s to 2 s.
                    // Every other path, the manifest and its BaseURL video.mp4 alike, gets the
                    // same MPD text with a single 12 s video representation.
                    return new MockResponse().setBody(request.getPath().endsWith(".vtt") ? "WEBVTT\n\n00:01.000 --> 00:02.000\nSalut\n"
                            : "<MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" type=\"static\" profiles=\"urn:mpeg:dash:profile:isoff-on-demand:2011\" mediaPresentationDuration=\"PT12S\">"
                            + "<Period id=\"p0\"><AdaptationSet mimeType=\"video/mp4\" contentType=\"video\"><Representation id=\"sd\" bandwidth=\"800000\" width=\"640\" height=\"360\" codecs=\"avc1.4d401e\">"
                            + "<BaseURL>video.mp4</BaseURL><SegmentBase indexRange=\"0-99\"/></Representation></AdaptationSet></Period></MPD>");
                }
            });
            // Port 0 lets the system pick a free loopback port, and server.url builds URLs on it,
            // so the manifest and subtitle addresses are only known after start.
            server.start(InetAddress.getByName("127.0.0.1"), 0);
            Player player = Player.create(RuntimeEnvironment.getApplication(), new PlayerConfig("key-1"));
            // The target is set before load to 17.5; only the measured level is asserted below,
            // and the 10 s expected there is under this target.
            player.getBufferManager().setTargetLevel(BufferType.ForwardDuration, 17.5);
            List<SubtitleTrack> subtitles = List.of(new SubtitleTrack(server.url("/fr.vtt").toString(), "text/vtt", "Français", "sub-fr", false, "fr", false));
            // This is the long constructor form, used here to pass the subtitle list; the other
            // arguments are null, empty lists or default-constructed configs.
            player.load(new SourceConfig(server.url("/vod.mpd").toString(), SourceType.Dash, null, null, null, false, subtitles, null, null,
                    new LabelingConfig(), new VrConfig(), null, new ArrayList<>(), new SourceOptions(), new ArrayList<>(), new SourceLiveConfig()));
            idle(300);
            player.play();
            idle(2000);
            BufferLevel level = player.getBufferManager().getLevel(BufferType.ForwardDuration, MediaType.Video);
            player.destroy();

            assertEquals(12.0 - 2.0, level.level, 0.1); // the 12 s loaded, less the 2 s played
        } finally {
            oc.b_2.install(null);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void listen(Player player, Class type, List<String> events) {
        // The raw Class lets one helper take any event type, hence the suppressed warnings.
        // getSimpleName turns PlayerEvent.Ready into Ready, the form the expected lists use.
        player.on(type, e -> events.add(type.getSimpleName()));
    }

    private static void idle(long ms) {
        // Steps the main looper 50 ms at a time, running tasks as they come due. For example, 200
        // gives t = 0, 50, 100, 150, which is four steps. A value that is not a multiple of 50
        // rounds up, so 120 gives three steps and 150 ms, and 0 does nothing.
        for (long t = 0; t < ms; t += 50) Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
