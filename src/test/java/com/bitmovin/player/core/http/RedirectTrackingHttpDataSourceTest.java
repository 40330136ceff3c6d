/*
 * Exercises a redirect-following HTTP data source against a local mock server, which consumes its
 * queued answers one per incoming request, in order. The first test turns the redirect cache on
 * and shows that a 302's target is stored in redirectMap, keyed by the original URI. A later open
 * of that URI then goes straight to the target. The second test shows that a POST answered with
 * 302 is sent again to the new location as a GET. Each source is an anonymous subclass with an
 * empty body, and the server is shut down in finally even when an assertion fails.
 */
package com.bitmovin.player.core.http;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import com.bitmovin.media3.datasource.DataSpec;
import com.bitmovin.media3.datasource.HttpDataSource;
import java.net.InetAddress;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RedirectTrackingHttpDataSourceTest {

    /**
     * Opens the source, reads once into a 64-byte buffer and closes it. Only the n bytes that read
     * returned are decoded as UTF-8, so the unused part of the buffer is ignored.
     */
    private static String read(RedirectTrackingHttpDataSource source, String url) throws Exception {
        source.open(new DataSpec(Uri.parse(url)));
        byte[] buffer = new byte[64];
        int n = source.read(buffer, 0, buffer.length);
        source.close();
        return new String(buffer, 0, n, "UTF-8");
    }

    /** A redirect is followed and remembered: the next request for the old URL goes straight to the new one. */
    @Test
    public void aRememberedRedirectIsNotAskedForAgain() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(302).setHeader("Location", "/moved/segment.ts"));
        server.enqueue(new MockResponse().setBody("first"));
        server.enqueue(new MockResponse().setBody("second"));
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        try {
            RedirectTrackingHttpDataSource source = new RedirectTrackingHttpDataSource("test", 5000, 5000, false, new HttpDataSource.RequestProperties()) { };
            // The field is set directly so that the redirect target is remembered between opens.
            source.redirectCacheEnabled = true;
            String original = server.url("/segment.ts").toString();
            assertEquals("first", read(source, original));
            // After following the redirect, the reported code is that of the final 200 answer, not
            // the 302.
            assertEquals(200, source.getResponseCode());
            assertEquals("second", read(source, original));
            // Three requests in all: the original path once, then the moved path twice. Without
            // the remembered redirect, the third request would be for /segment.ts again.
            assertEquals("/segment.ts", server.takeRequest().getPath());
            assertEquals("/moved/segment.ts", server.takeRequest().getPath());
            assertEquals("/moved/segment.ts", server.takeRequest().getPath());
            // The map holds absolute URIs: the original URL as key and the full moved URL on the
            // same server as value.
            assertEquals(Uri.parse(server.url("/moved/segment.ts").toString()), source.redirectMap.get(Uri.parse(original)));
        } finally {
            server.shutdown();
        }
    }

    /** A POST answered with 302 is followed as a GET, as a browser does. */
    @Test
    public void aPostAnsweredWith302IsFollowedAsAGet() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setResponseCode(302).setHeader("Location", "/licence/issued"));
        server.enqueue(new MockResponse().setBody("licence"));
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        try {
            RedirectTrackingHttpDataSource source = new RedirectTrackingHttpDataSource("test", 5000, 5000, false, new HttpDataSource.RequestProperties()) { };
            source.redirectCacheEnabled = true;
            // A POST with a body, empty headers, position 0 and length -1, which media3 uses for
            // an unset length.
            source.open(new DataSpec(Uri.parse(server.url("/licence").toString()), DataSpec.HTTP_METHOD_POST,
                    "challenge".getBytes("UTF-8"), java.util.Collections.<String, String>emptyMap(), 0, -1, null, 0, null));
            // Nothing is read: opening alone sends both requests and follows the redirect.
            source.close();
            assertEquals("POST", server.takeRequest().getMethod());
            // The follow-up request to the redirect target switched from POST to GET.
            assertEquals("GET", server.takeRequest().getMethod());
        } finally {
            server.shutdown();
        }
    }
}
