package com.bitmovin.player.core.livesync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.live.LiveConfig;
import com.bitmovin.player.api.live.LowLatencyConfig;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import licensing.LicenceServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** From Player.create, a live source with a low-latency config (target 5 s, catch-up 1.2, fall-back 0.95) is loaded at its
 * target latency; played 3 s later (3 s behind the target), it catches up at 1.2 until it is back at the target (speed 1);
 * shifted 20 s back, it jumps to the live edge. A live HLS playlist offers its window for time shift. */
@RunWith(RobolectricTestRunner.class)
public class PlayerLowLatencyTest {
    @Test
    public void aLiveSourceBehindItsTargetLatencyCatchesUp() throws Exception {
        oc.b_2.install(new oc.b_2(new oc.b_2.Options(0), "Living room", null));
        try (LicenceServer server = LicenceServer.start()) {
            PlayerConfig c = new PlayerConfig("key-1");
            Player player = Player.create(RuntimeEnvironment.getApplication(), c.copy(c.key, c.styleConfig, c.playbackConfig, c.licensingConfig,
                    c.advertisingConfig, c.remoteControlConfig, c.adaptationConfig, c.networkConfig, new LiveConfig(new LowLatencyConfig(5.0)),
                    c.tweaksConfig, c.bufferConfig, c.loadingTweaks));
            File mpd = File.createTempFile("live", ".mpd");
            Files.writeString(mpd.toPath(), "<MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" type=\"dynamic\" availabilityStartTime=\"2020-01-01T00:00:00Z\""
                    + " minimumUpdatePeriod=\"PT2S\" timeShiftBufferDepth=\"PT60S\"><Period id=\"p0\" start=\"PT0S\">"
                    + "<AdaptationSet mimeType=\"audio/mp4\" contentType=\"audio\"><SegmentTemplate timescale=\"1000\" duration=\"4000\" media=\"$RepresentationID$_$Number$.m4s\"/>"
                    + "<Representation id=\"a\" bandwidth=\"128000\" codecs=\"mp4a.40.2\" audioSamplingRate=\"48000\"/></AdaptationSet></Period></MPD>");
            player.load(new SourceConfig(mpd.toURI().toString(), SourceType.Dash));
            idle(3000);
            player.play();
            idle(1000);
            assertEquals(2.4, played(player, 2000), 0.02);
            double t = player.getCurrentTime();
            player.timeShift(-20.0);
            idle(100);
            // 20 s behind the target, with the live window loaded ahead: it jumps back to the live edge (ahead of t)
            assertTrue(player.getCurrentTime() > t);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
            assertEquals(1.0, played(player, 1000), 0.02);
            player.destroy();
        } finally {
            oc.b_2.install(null);
        }
    }

    @Test
    public void aLiveHlsPlaylistIsTimeShiftedWithinItsWindow() throws Exception {
        oc.b_2.install(new oc.b_2(new oc.b_2.Options(0), "Living room", null));
        try (LicenceServer server = LicenceServer.start()) {
            Player player = Player.create(RuntimeEnvironment.getApplication(), new PlayerConfig("key-1"));
            StringBuilder playlist = new StringBuilder("#EXTM3U\n#EXT-X-TARGETDURATION:4\n#EXT-X-MEDIA-SEQUENCE:10\n");
            for (int i = 0; i < 20; i++) playlist.append("#EXTINF:4.0,\nsegment").append(10 + i).append(".ts\n"); // 80 s, no end list
            File m3u8 = File.createTempFile("live", ".m3u8");
            Files.writeString(m3u8.toPath(), playlist);
            player.load(new SourceConfig(m3u8.toURI().toString(), SourceType.Hls));
            idle(200);
            player.play();
            idle(500);
            player.timeShift(-12.0);
            idle(100);

            assertTrue(player.isLive());
            assertEquals(-68.0, player.getMaxTimeShift(), 0.5); // the window less the hold back of three target durations
            assertEquals(-12.0, player.getTimeShift(), 0.5);
            player.destroy();
        } finally {
            oc.b_2.install(null);
        }
    }

    /** Seconds of the stream played in ms of the clock. */
    private static double played(Player player, long ms) {
        double start = player.getCurrentTime();
        idle(ms);
        return player.getCurrentTime() - start;
    }

    private static void idle(long ms) {
        for (long t = 0; t < ms; t += 50) Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
