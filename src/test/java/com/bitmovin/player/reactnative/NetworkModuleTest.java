/*
 * Runs the bridge's network and player modules against local licence and content servers to check
 * that a manifest request passes through JS before it is sent. A network config enables request
 * preprocessing, and the bridge is told that JS answers with a GET for clip.mpd. A player using
 * that config then loads asked.mpd as DASH.
 */
package com.bitmovin.player.reactnative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cellit.cellitnews.wrgb.MainApplication;
import contentserver.ContentServer;
import host.Bridge;
import java.util.List;
import licensing.LicenceServer;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetworkModuleTest {
    /** A player JS creates with a network config hands its manifest request to JS; JS's answer is the request sent. */
    @Test
    public void aPlayersManifestRequestGoesToJsAndJsAnswerIsSent() throws Exception {
        try (LicenceServer licence = LicenceServer.start(); ContentServer media = ContentServer.examples()) {
            Bridge bridge = new Bridge((MainApplication) RuntimeEnvironment.getApplication());
            bridge.call("NetworkModule", "initWithConfig", new JSONArray("[\"net-1\",{\"preprocessHttpRequest\":true}]"));
            // The reply is keyed "net-1-1" and replaces the request with a GET for clip.mpd with
            // no headers.
            bridge.onCall("onPreprocessHttpRequest", "NetworkModule", "setPreprocessedHttpRequest", new JSONArray().put("net-1-1")
                    .put(new JSONObject().put("url", media.url() + "/clip.mpd").put("method", "GET").put("headers", new JSONObject())));
            bridge.call("PlayerModule", "initWithConfig", new JSONArray("[\"player-1\",{\"licenseKey\":\"key-1\",\"networkConfig\":\"net-1\"}]"));
            bridge.call("PlayerModule", "loadSource", new JSONArray().put("player-1").put(media.url() + "/asked.mpd").put("Dash"));
            bridge.call("PlayerModule", "destroy", new JSONArray("[\"player-1\"]"));

            synchronized (bridge.events) {
                // The JS hook must be called with the ManifestDash request type and with the URL
                // that was asked for.
                assertTrue(bridge.events.toString(), bridge.events.stream().anyMatch(e -> e.startsWith("callFunction [Network-net-1, onPreprocessHttpRequest, [\"ManifestDash\"")
                        && e.contains("asked.mpd")));
            }
            // The content server saw only /clip.mpd, so JS's answer replaced the request and
            // asked.mpd was not fetched.
            assertEquals(List.of("/clip.mpd"), media.requests());
        }
    }
}
