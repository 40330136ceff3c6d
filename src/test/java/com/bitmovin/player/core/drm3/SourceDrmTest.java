package com.bitmovin.player.core.drm3;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.drm.WidevineConfig;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.api.deficiency.SourceErrorCode;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.media3.common.C;
import com.bitmovin.media3.extractor.mp4.PsshAtomUtil;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import licensing.DrmLicenceServer;
import licensing.LicenceServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** A source with a Widevine config gets its DRM session manager from the per-source graph's drm3 factory; the period of
 * a file with a pssh box takes a session from it, whose licence request goes through the Widevine callback to the DRM
 * server: a licensed content gets its key, an unlicensed one is refused and the source reports a DRM error. */
@RunWith(RobolectricTestRunner.class)
public class SourceDrmTest {
    @Test
    public void aWidevineSourceSendsItsLicenceRequestToTheDrmServer() throws Exception {
        oc.b_2.install(new oc.b_2(new oc.b_2.Options(0), "Living room", null));
        try (LicenceServer server = LicenceServer.start(); DrmLicenceServer drm = DrmLicenceServer.start()) {
            drm.addKey("movie-1", new byte[] {1, 2, 3});
            Player player = Player.create(RuntimeEnvironment.getApplication(), new PlayerConfig("key-1"));
            List<String> infos = new ArrayList<>();
            player.on(PlayerEvent.Info.class, e -> infos.add(e.message));
            List<SourceErrorCode> errors = new ArrayList<>();
            player.on(SourceEvent.Error.class, e -> errors.add(e.code));

            player.load(clip("movie-1", drm.url()));
            idle(200);
            player.play();
            idle(300);
            player.unload();
            idle(100);
            assertEquals(List.of(), errors);
            player.load(clip("movie-2", drm.url()));
            idle(200);
            player.destroy();

            // The second load of the same licence URL takes the cached, already prepared manager.
            assertEquals(List.of("No DRM session to reuse, creating new one.", "Reusing DRM session."), infos);
            assertEquals(List.of("movie-1", "movie-2"), drm.requests());
            assertEquals(List.of(SourceErrorCode.DrmRequestFailed), errors);
        } finally {
            oc.b_2.install(null);
        }
    }

    /** An mp4 whose moov holds a Widevine pssh box with the content id as its data. */
    private static SourceConfig clip(String contentId, String licenceUrl) throws Exception {
        File clip = File.createTempFile("clip", ".mp4");
        byte[] bytes = new byte[4096];
        byte[] pssh = PsshAtomUtil.a(C.WIDEVINE_UUID, null, contentId.getBytes(StandardCharsets.UTF_8));
        System.arraycopy(pssh, 0, bytes, 64, pssh.length);
        Files.write(clip.toPath(), bytes);
        return new SourceConfig(clip.toURI().toString(), SourceType.Progressive, new WidevineConfig(licenceUrl));
    }

    private static void idle(long ms) {
        for (long t = 0; t < ms; t += 50) Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
