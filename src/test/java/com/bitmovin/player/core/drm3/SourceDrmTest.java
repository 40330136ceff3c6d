package com.bitmovin.player.core.drm3;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.drm.WidevineConfig;
import com.bitmovin.player.api.event.PlayerEvent;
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

/** A source with a Widevine config gets its DRM session manager from the per-source graph's drm3 factory
 * (the engine stand-in asks it for no session, so no licence request goes out yet: see build/parts/P4.md "SB"). */
@RunWith(RobolectricTestRunner.class)
public class SourceDrmTest {
    @Test
    public void aWidevineSourceGetsASessionManagerForItsLicenceUrl() throws Exception {
        oc.b_2.install(new oc.b_2(new oc.b_2.Options(0), "Living room", null));
        try (LicenceServer server = LicenceServer.start()) {
            Player player = Player.create(RuntimeEnvironment.getApplication(), new PlayerConfig("key-1"));
            List<String> infos = new ArrayList<>();
            player.on(PlayerEvent.Info.class, e -> infos.add(e.message));
            File clip = File.createTempFile("clip", ".mp4");
            Files.write(clip.toPath(), new byte[4096]);

            SourceConfig source = new SourceConfig(clip.toURI().toString(), SourceType.Progressive, new WidevineConfig("http://127.0.0.1:1/widevine"));
            player.load(source);
            idle(200);
            player.play();
            idle(300);
            player.unload();
            idle(100);
            player.load(source);
            idle(200);
            player.destroy();

            // The second load of the same licence URL takes the cached, already prepared manager.
            assertEquals(List.of("No DRM session to reuse, creating new one.", "Reusing DRM session."), infos);
        } finally {
            oc.b_2.install(null);
        }
    }

    private static void idle(long ms) {
        for (long t = 0; t < ms; t += 50) Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
