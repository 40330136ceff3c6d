package com.bitmovin.player.reactnative;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bitmovin.player.api.network.HttpRequest;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.api.network.NetworkConfig;
import com.cellit.cellitnews.wrgb.MainApplication;
import host.Bridge;
import java.util.Collections;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetworkModuleTest {
    @Test
    public void aRequestIsHandedToJsAndThePlayerSendsJsVersion() throws Exception {
        Bridge bridge = new Bridge((MainApplication) RuntimeEnvironment.getApplication());
        bridge.call("NetworkModule", "initWithConfig", new JSONArray("[\"net-1\",{\"preprocessHttpRequest\":true}]"));
        NetworkConfig config = ((NetworkModule) bridge.module("NetworkModule")).getConfig("net-1");
        assertNull(config.preprocessHttpResponseCallback);

        Future<HttpRequest> sent = config.preprocessHttpRequestCallback.preprocessHttpRequest(HttpRequestType.ManifestDash,
                new HttpRequest("http://127.0.0.1/a.mpd", "GET", Collections.emptyMap(), null));
        assertEquals("callFunction [Network-net-1, onPreprocessHttpRequest, [\"ManifestDash\",{\"headers\":{},\"method\":\"GET\","
                + "\"body\":null,\"url\":\"http:\\/\\/127.0.0.1\\/a.mpd\"},\"net-1-1\"]]", bridge.events.get(bridge.events.size() - 1));

        bridge.call("NetworkModule", "setPreprocessedHttpRequest",
                new JSONArray("[\"net-1-1\",{\"url\":\"http://127.0.0.1/b.mpd\",\"method\":\"GET\",\"headers\":{\"X-Token\":\"t\"}}]"));
        HttpRequest request = sent.get(5, TimeUnit.SECONDS);
        assertEquals("http://127.0.0.1/b.mpd", request.url);
        assertEquals("t", request.headers.get("X-Token"));
    }
}
