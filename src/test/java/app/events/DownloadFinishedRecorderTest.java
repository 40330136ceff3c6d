package app.events;

import static org.junit.Assert.assertEquals;

import com.bitmovin.analytics.bitmovin.player.features.BitmovinHttpRequestTrackingAdapter;
import com.bitmovin.analytics.features.httprequesttracking.HttpRequest;
import com.bitmovin.analytics.features.httprequesttracking.HttpRequestType;
import com.bitmovin.player.api.event.SourceEvent;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class DownloadFinishedRecorderTest {
    /** A finished download reaches each listener as an analytics request; types not listed become UNKNOWN. */
    @Test
    public void finishedDownloadReachesListenersAsAnalyticsRequest() {
        BitmovinHttpRequestTrackingAdapter adapter = new BitmovinHttpRequestTrackingAdapter();
        List<HttpRequest> seen = new ArrayList<>();
        adapter.c.listeners.add(event -> seen.add(event.httpRequest));

        new DownloadFinishedRecorder(adapter, new SourceEvent.DownloadFinished(
                com.bitmovin.player.api.network.HttpRequestType.MediaVideo, "http://127.0.0.1/v.mp4", null, 1.5, 200, 4096L, true)).invoke();
        new DownloadFinishedRecorder(adapter, new SourceEvent.DownloadFinished(
                com.bitmovin.player.api.network.HttpRequestType.DrmLicenseFairplay, "http://127.0.0.1/l", "http://127.0.0.1/r", 0.25, 403, 0L, false)).invoke();

        assertEquals(2, seen.size());
        HttpRequest video = seen.get(0);
        assertEquals(HttpRequestType.MEDIA_VIDEO, video.getType());
        assertEquals("http://127.0.0.1/v.mp4", video.getUrl());
        assertEquals(200, video.getHttpStatus());
        assertEquals(1500L, video.getDownloadTime());
        assertEquals(4096L, video.getSize());
        assertEquals(HttpRequestType.UNKNOWN, seen.get(1).getType());
        assertEquals("http://127.0.0.1/r", seen.get(1).getLastRedirectLocation());
    }
}
