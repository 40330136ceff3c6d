/*
 * Loads an HLS playlist, written to a temporary file, into a fully created player and checks how
 * its EXT-X-DATERANGE tags reach listeners, advancing time by idling the main looper in 50 ms
 * steps. Each test installs a cast context first and resets it to null in finally, so no later
 * test inherits it. The first test checks the parsed announcement; the second plays the content
 * and checks when each Metadata event arrives.
 */
package com.bitmovin.player.core.dateRange;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.metadata.daterange.DateRangeMetadata;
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

/** From Player.create, an HLS playlist's EXT-X-DATERANGE is announced once as DATERANGE metadata, its start in seconds from
 * the playlist's program date time, and played, each range comes as a Metadata event at its start. */
@RunWith(RobolectricTestRunner.class)
public class PlayerDateRangeTest {
    @Test
    public void aPlaylistsDateRangeIsAnnouncedAsMetadata() throws Exception {
        oc.b_2.install(new oc.b_2(new oc.b_2.Options(0), "Living room", null));
        // The licence server lives only for this try block and is closed afterwards, even when an
        // assertion fails.
        try (LicenceServer server = LicenceServer.start()) {
            Player player = Player.create(RuntimeEnvironment.getApplication(), new PlayerConfig("key-1"));
            List<String> seen = new ArrayList<>();
            player.on(SourceEvent.MetadataParsed.class, e -> {
                DateRangeMetadata range = (DateRangeMetadata) e.metadata.get(0);
                // One string per event captures type, id, class, start and duration, so a single
                // list comparison checks both count and content.
                seen.add(e.type + " " + range.id + " " + range.classLabel + " " + e.metadata.getStartTime() + " " + range.duration);
            });
            File m3u8 = File.createTempFile("ranges", ".m3u8");
            // The range starts two seconds after the program date time with DURATION=5, hence "2.0
            // 5.0" in the expected string.
            Files.writeString(m3u8.toPath(), String.join("\n", "#EXTM3U", "#EXT-X-TARGETDURATION:10", "#EXT-X-PROGRAM-DATE-TIME:2020-01-01T00:00:00Z",
                    "#EXT-X-DATERANGE:ID=\"a\",CLASS=\"ad\",START-DATE=\"2020-01-01T00:00:02Z\",DURATION=5", "#EXTINF:10,", "s0.ts", "#EXT-X-ENDLIST"));
            player.load(new SourceConfig(m3u8.toURI().toString(), SourceType.Hls));
            // Six steps of 50 ms give the player 300 ms of looper time to load and parse the
            // playlist.
            for (int t = 0; t < 6; t++) Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));

            assertEquals(List.of("DATERANGE a ad 2.0 5.0"), seen);
            player.destroy();
        } finally {
            oc.b_2.install(null);
        }
    }

    /** Played, the playlist's two date ranges come as Metadata events when the content reaches each one's start (the
     * time updates come a fifth of a second apart). */
    @Test
    public void playedDateRangesComeAsMetadataAtTheirTimes() throws Exception {
        oc.b_2.install(new oc.b_2(new oc.b_2.Options(0), "Living room", null));
        try (LicenceServer server = LicenceServer.start()) {
            Player player = Player.create(RuntimeEnvironment.getApplication(), new PlayerConfig("key-1"));
            List<String> seen = new ArrayList<>();
            player.on(PlayerEvent.Metadata.class, e -> {
                DateRangeMetadata range = (DateRangeMetadata) e.metadata.get(0);
                double late = player.getCurrentTime() - range.startDate;
                // With updates 0.2 s apart, the 0.25 s window counts an event raised on the first
                // update past the start as on time; otherwise the actual time is recorded so a
                // failure shows it.
                seen.add(e.type + " " + range.id + " " + range.startDate + (late >= 0 && late < 0.25 ? " on time" : " at " + player.getCurrentTime()));
            });
            File m3u8 = File.createTempFile("ranges", ".m3u8");
            Files.writeString(m3u8.toPath(), String.join("\n", "#EXTM3U", "#EXT-X-TARGETDURATION:10", "#EXT-X-PROGRAM-DATE-TIME:2020-01-01T00:00:00Z",
                    "#EXT-X-DATERANGE:ID=\"a\",START-DATE=\"2020-01-01T00:00:01Z\",DURATION=2",
                    "#EXT-X-DATERANGE:ID=\"b\",START-DATE=\"2020-01-01T00:00:03Z\",DURATION=1", "#EXTINF:10,", "s0.ts", "#EXT-X-ENDLIST"));
            player.load(new SourceConfig(m3u8.toURI().toString(), SourceType.Hls));
            for (int t = 0; t < 6; t++) Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            player.play();
            // One hundred steps of 50 ms advance the looper 5 s, past both starts at 1 s and 3 s.
            for (int t = 0; t < 100; t++) Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            player.destroy();

            assertEquals(List.of("DATERANGE a 1.0 on time", "DATERANGE b 3.0 on time"), seen);
        } finally {
            oc.b_2.install(null);
        }
    }
}
