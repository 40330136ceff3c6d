/*
 * Runs two end-to-end manifest loads from Player.create against a MockWebServer bound to
 * 127.0.0.1. Each installs oc.b_2 for the test, sets it back to null in finally, and keeps a
 * LicenceServer open alongside. The first queues a redirect and a short DASH manifest, then checks
 * the loaded event, the request type the callbacks saw, the paths the server received and the
 * parsed duration. The second answers everything with 404 and checks the one error and how many
 * requests were made. idle advances the main looper so that timed work runs.
 */
package com.bitmovin.player.core.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.bitmovin.player.api.LicensingConfig;
import com.bitmovin.player.api.PlaybackConfig;
import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.advertising.AdvertisingConfig;
import com.bitmovin.player.api.casting.RemoteControlConfig;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.AdaptationConfig;
import com.bitmovin.player.api.network.HttpRequest;
import com.bitmovin.player.api.network.HttpResponse;
import com.bitmovin.player.api.network.NetworkConfig;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.api.ui.StyleConfig;

import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import licensing.LicenceServer;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** From Player.create, a DASH manifest on a loopback server goes through the player config's network callbacks (the
 * request rewritten, tagged ManifestDash; the response body replaced) and the HTTP source follows the server's redirect;
 * a manifest the server does not have ends, after its retries, in the source's HTTP status error with its status in its message. */
@RunWith(RobolectricTestRunner.class)
public class PlayerNetworkTest {
    @Test
    public void theManifestRequestIsPreprocessedAndRedirected() throws Exception {
        oc.b_2.install(new oc.b_2(new oc.b_2.Options(0), "Living room", null));
        try (LicenceServer licence = LicenceServer.start(); MockWebServer server = new MockWebServer()) {
            // Queued responses go out in arrival order: the first request gets the 302 to
            // /moved.mpd, and the next one gets the manifest.
            server.enqueue(new MockResponse().setResponseCode(302).setHeader("Location", "/moved.mpd"));
            // A static 30 s presentation with one English audio representation, cut into 4 s
            // segments (a duration of 4000 at timescale 1000).
            server.enqueue(new MockResponse().setBody("<MPD xmlns=\"urn:mpeg:dash:schema:mpd:2011\" type=\"static\" mediaPresentationDuration=\"PT30S\"><Period id=\"p0\">"
                    + "<AdaptationSet mimeType=\"audio/mp4\" contentType=\"audio\" lang=\"en\"><SegmentTemplate timescale=\"1000\" duration=\"4000\" media=\"$Number$.m4s\"/>"
                    + "<Representation id=\"en\" bandwidth=\"128000\" codecs=\"mp4a.40.2\" audioSamplingRate=\"48000\"/></AdaptationSet></Period></MPD>"));
            // Port 0 lets the system choose a free port, which server.url then uses.
            server.start(InetAddress.getByName("127.0.0.1"), 0);
            List<String> types = new ArrayList<>();
            // The first callback records each request type and rewrites /asked to /stream; the
            // second swaps PT30S for PT40S in every response body.
            NetworkConfig network = new NetworkConfig(
                    (type, request) -> {
                        types.add(type.name());
                        return CompletableFuture.completedFuture(new HttpRequest(request.url.replace("/asked", "/stream"), request.method, request.headers, request.body));
                    },
                    (type, response) -> CompletableFuture.completedFuture(new HttpResponse(response.request, response.url, response.status, response.headers,
                            new String(response.body, StandardCharsets.UTF_8).replace("PT30S", "PT40S").getBytes(StandardCharsets.UTF_8))));
            Player player = Player.create(RuntimeEnvironment.getApplication(), new PlayerConfig("key-1", new StyleConfig(), new PlaybackConfig(),
                    new LicensingConfig(), new AdvertisingConfig(), new RemoteControlConfig(), new AdaptationConfig(), network));
            List<String> loaded = new ArrayList<>();
            player.on(SourceEvent.Loaded.class, e -> loaded.add("loaded"));
            player.load(new SourceConfig(server.url("/asked.mpd").toString(), SourceType.Dash));
            idle(300);
            // Read before destroy, once the load has had its looper time.
            double duration = player.getDuration();
            player.destroy();

            assertEquals(List.of("loaded"), loaded);
            assertEquals(List.of("ManifestDash"), types);
            // takeRequest returns requests in arrival order: the rewritten request first, then the
            // one that followed the redirect.
            assertEquals("/stream.mpd", server.takeRequest().getPath());
            assertEquals("/moved.mpd", server.takeRequest().getPath());
            // 40.0 rather than 30.0 shows that the player parsed the body the second callback
            // returned.
            assertEquals(40.0, duration, 0.0);
        } finally {
            oc.b_2.install(null);
        }
    }

    @Test
    public void aManifestAnsweringNotFoundEndsInASourceError() throws Exception {
        oc.b_2.install(new oc.b_2(new oc.b_2.Options(0), "Living room", null));
        try (LicenceServer licence = LicenceServer.start(); MockWebServer server = new MockWebServer()) {
            // Every request gets 404 whatever its path, retries included.
            server.setDispatcher(new okhttp3.mockwebserver.QueueDispatcher() {
                @Override public MockResponse dispatch(okhttp3.mockwebserver.RecordedRequest request) { return new MockResponse().setResponseCode(404); }
            });
            server.start(InetAddress.getByName("127.0.0.1"), 0);
            Player player = Player.create(RuntimeEnvironment.getApplication(), new PlayerConfig("key-1"));
            List<String> errors = new ArrayList<>();
            player.on(SourceEvent.Error.class, e -> errors.add(e.code.name() + ": " + e.message));
            player.load(new SourceConfig(server.url("/missing.mpd").toString(), SourceType.Dash));
            // Ten seconds of looper time, which is 200 steps, leaves room for the retries before
            // the error is checked.
            idle(10000);
            player.destroy();

            assertEquals(List.of("HttpStatusCode: The server answered with HTTP status: Response code: 404"), errors);
            // If there were more than four requests, the assertion fails with the request count as
            // its message.
            assertTrue(server.getRequestCount() + " requests", server.getRequestCount() <= 4); // the load and its retries
        } finally {
            oc.b_2.install(null);
        }
    }

    /**
     * Runs ms of main-looper time, rounded up to whole 50 ms steps, executing whatever falls due
     * in each step; for example, 300 gives six steps.
     */
    private static void idle(long ms) {
        for (long t = 0; t < ms; t += 50) Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
