/*
 * Checks that a preprocessing HTTP data source passes each request through the configured request
 * callback before the upstream source sees it, and hands the reader the body produced by the
 * response callback, while a MediaProgressive request is left untouched. One mock server serves
 * two queued answers in arrival order. Both data sources share a single upstream built from the
 * factory, so the second open receives the second queued body. Warnings from the factory and from
 * both data sources are gathered in one list, which must stay empty.
 */
package com.bitmovin.player.core.http;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import com.bitmovin.media3.datasource.DataSourceUtil;
import com.bitmovin.media3.datasource.DataSpec;
import com.bitmovin.media3.datasource.HttpDataSource;
import com.bitmovin.player.api.network.HttpRequest;
import com.bitmovin.player.api.network.HttpRequestType;
import com.bitmovin.player.api.network.HttpResponse;
import com.bitmovin.player.api.network.NetworkConfig;

import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreprocessingHttpDataSourceTest {

    @Test
    public void theCallbacksRewriteTheRequestAndReplaceTheResponseButNotForProgressiveMedia() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("#EXTM3U original"));
            server.enqueue(new MockResponse().setBody("progressive bytes"));
            // Port 0 lets the system pick a free port, and server.url(...) then builds URLs
            // against that port.
            server.start(InetAddress.getByName("127.0.0.1"), 0);
            List<String> warnings = new ArrayList<>();
            // The request callback replaces "/asked" with "/rewritten". The response callback
            // prefixes the body with the request type and a colon, for example
            // "ManifestHlsMaster:#EXTM3U original". Both return already-completed futures, so
            // nothing has to be awaited.
            NetworkConfig config = new NetworkConfig(
                    (type, request) -> CompletableFuture.completedFuture(new HttpRequest(request.url.replace("/asked", "/rewritten"), request.method, request.headers, request.body)),
                    (type, response) -> CompletableFuture.completedFuture(new HttpResponse(response.request, response.url, response.status, response.headers,
                            (type + ":" + new String(response.body, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8))));
            HttpDataSource upstream = new BitmovinHttpDataSourceFactory("test", warnings::add).createDataSource();

            PreprocessingHttpDataSource manifest = new PreprocessingHttpDataSource(HttpRequestType.ManifestHlsMaster, upstream, config, warnings::add);
            manifest.open(new DataSpec(Uri.parse(server.url("/asked").toString())));
            assertEquals("ManifestHlsMaster:#EXTM3U original", new String(DataSourceUtil.readToEnd(manifest), StandardCharsets.UTF_8));
            manifest.close();
            // The first recorded request arrived at the rewritten path, so the request callback
            // ran before the upstream call was made.
            assertEquals("/rewritten", server.takeRequest().getPath());

            PreprocessingHttpDataSource media = new PreprocessingHttpDataSource(HttpRequestType.MediaProgressive, upstream, config, warnings::add);
            media.open(new DataSpec(Uri.parse(server.url("/asked").toString())));
            // The body comes back without a type prefix, so the response callback was not applied
            // for MediaProgressive. The path of this second request is not checked.
            assertEquals("progressive bytes", new String(DataSourceUtil.readToEnd(media), StandardCharsets.UTF_8));
            media.close();
            // The empty list shows that neither the factory nor either data source reported a
            // warning during the two reads.
            assertEquals(List.of(), warnings);
        }
    }
}
