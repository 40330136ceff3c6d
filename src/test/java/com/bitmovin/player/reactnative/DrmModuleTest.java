/*
 * Runs the bridge's DRM and player modules inside Robolectric against local licence, DRM and
 * content servers. A DRM config is created with both prepare hooks on, and the bridge is told how
 * JS answers each hook. A player then loads a protected progressive file with that config. The DRM
 * server's request log and the bridge's recorded events show which message reached the server and
 * what JS was handed.
 */
package com.bitmovin.player.reactnative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import com.cellit.cellitnews.wrgb.MainApplication;
import contentserver.ContentServer;
import host.Bridge;
import java.time.Duration;
import java.util.List;
import licensing.DrmLicenceServer;
import licensing.LicenceServer;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class DrmModuleTest {
    /**
     * A source JS loads with a DRM config hands its licence request and then the licence to JS: the DRM server gets
     * JS's request (another content than the file names), and JS is handed the server's licence.
     */
    @Test
    public void aSourcesLicenceRequestAndLicenceGoThroughJs() throws Exception {
        // try-with-resources closes all three servers, even when an assertion fails.
        try (LicenceServer licence = LicenceServer.start(); DrmLicenceServer drm = DrmLicenceServer.start(); ContentServer media = ContentServer.examples()) {
            // The DRM server is given a key for movie-2 only, the content that JS's prepared
            // message names.
            drm.addKey("movie-2", new byte[] {1, 2, 3});
            Bridge bridge = new Bridge((MainApplication) RuntimeEnvironment.getApplication());
            bridge.call("DrmModule", "initWithConfig", new JSONArray().put("drm-1")
                    .put(new JSONObject().put("licenseUrl", drm.url()).put("prepareMessage", true).put("prepareLicense", true)));
            // "bW92aWUtMg==" is movie-2.
            bridge.onCall("onPrepareMessage", "DrmModule", "setPreparedMessage", new JSONArray("[\"drm-1\",\"bW92aWUtMg==\"]"));
            // The licence JS hands back is the same string that the later assertion expects in
            // onPrepareLicense.
            bridge.onCall("onPrepareLicense", "DrmModule", "setPreparedLicense", new JSONArray("[\"drm-1\",\"AQID\"]"));
            bridge.call("PlayerModule", "initWithConfig", new JSONArray("[\"player-1\",{\"licenseKey\":\"key-1\"}]"));
            // The fourth argument ties the source to the DRM config "drm-1".
            bridge.call("PlayerModule", "loadSource", new JSONArray().put("player-1").put(media.url() + "/drm.mp4").put("Progressive").put("drm-1"));
            // Four 50 ms steps of the main looper's clock let the load and its licence exchange
            // run before the player is destroyed.
            for (int i = 0; i < 4; i++) Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            bridge.call("PlayerModule", "destroy", new JSONArray("[\"player-1\"]"));

            // The server saw exactly one request, for movie-2, so the message it received was JS's
            // prepared one and not the file's.
            assertEquals(List.of("movie-2"), drm.requests());
            // bridge.events is read while the test holds its monitor, so no append can interleave
            // with the reads.
            synchronized (bridge.events) {
                // The file's request (movie-1), then the server's licence.
                assertTrue(bridge.events.toString(), bridge.events.contains("callFunction [DRM-drm-1, onPrepareMessage, [\"bW92aWUtMQ==\"]]"));
                assertTrue(bridge.events.toString(), bridge.events.contains("callFunction [DRM-drm-1, onPrepareLicense, [\"AQID\"]]"));
            }
        }
    }
}
