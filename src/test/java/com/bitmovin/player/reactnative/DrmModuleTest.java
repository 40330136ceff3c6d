package com.bitmovin.player.reactnative;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bitmovin.player.api.drm.WidevineConfig;
import com.cellit.cellitnews.wrgb.MainApplication;
import host.Bridge;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DrmModuleTest {
    @Test
    public void aLicenceResponseIsHandedToJsAndTheDrmThreadGetsJsAnswer() throws Exception {
        Bridge bridge = new Bridge((MainApplication) RuntimeEnvironment.getApplication());
        bridge.call("DrmModule", "initWithConfig", new JSONArray("[\"drm-1\",{\"licenseUrl\":\"http://127.0.0.1/wv\",\"prepareLicense\":true}]"));
        DrmModule module = (DrmModule) bridge.module("DrmModule");
        WidevineConfig config = module.getConfig("drm-1");
        assertNull(config.prepareMessageCallback);

        // The DRM engine's thread asks for the licence and waits for JS.
        CompletableFuture<byte[]> license = CompletableFuture.supplyAsync(
                () -> config.prepareLicenseCallback.prepareLicense("raw".getBytes(StandardCharsets.UTF_8)));
        while (!waitingForJs()) Thread.sleep(5);
        synchronized (bridge.events) {
            assertEquals("callFunction [DRM-drm-1, onPrepareLicense, [\"cmF3\"]]", bridge.events.get(bridge.events.size() - 1));
        }
        bridge.call("DrmModule", "setPreparedLicense", new JSONArray("[\"drm-1\",\"cHJlcGFyZWQ=\"]"));
        assertArrayEquals("prepared".getBytes(StandardCharsets.UTF_8), license.get(5, TimeUnit.SECONDS));
    }

    private static boolean waitingForJs() {
        return Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getState() == Thread.State.WAITING
                && java.util.Arrays.stream(t.getStackTrace()).anyMatch(e -> e.getClassName().contains("DrmLicenseFetcher")));
    }
}
