package com.bitmovin.player.core.dateRange;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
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
 * the playlist's program date time. */
@RunWith(RobolectricTestRunner.class)
public class PlayerDateRangeTest {
    @Test
    public void aPlaylistsDateRangeIsAnnouncedAsMetadata() throws Exception {
        oc.b_2.install(new oc.b_2(new oc.b_2.Options(0), "Living room", null));
        try (LicenceServer server = LicenceServer.start()) {
            Player player = Player.create(RuntimeEnvironment.getApplication(), new PlayerConfig("key-1"));
            List<String> seen = new ArrayList<>();
            player.on(SourceEvent.MetadataParsed.class, e -> {
                DateRangeMetadata range = (DateRangeMetadata) e.metadata.get(0);
                seen.add(e.type + " " + range.id + " " + range.classLabel + " " + e.metadata.getStartTime() + " " + range.duration);
            });
            File m3u8 = File.createTempFile("ranges", ".m3u8");
            Files.writeString(m3u8.toPath(), String.join("\n", "#EXTM3U", "#EXT-X-TARGETDURATION:10", "#EXT-X-PROGRAM-DATE-TIME:2020-01-01T00:00:00Z",
                    "#EXT-X-DATERANGE:ID=\"a\",CLASS=\"ad\",START-DATE=\"2020-01-01T00:00:02Z\",DURATION=5", "#EXTINF:10,", "s0.ts", "#EXT-X-ENDLIST"));
            player.load(new SourceConfig(m3u8.toURI().toString(), SourceType.Hls));
            for (int t = 0; t < 6; t++) Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));

            assertEquals(List.of("DATERANGE a ad 2.0 5.0"), seen);
            player.destroy();
        } finally {
            oc.b_2.install(null);
        }
    }
}
