/*
 * A timer task that asks the configured time sources in turn and stores the first readable server
 * time, paired with the device uptime, in the shared SyncState. run loops over the sources and
 * corrects for the round trip, read turns one source into milliseconds or null, and open builds
 * each HTTP request. When every source fails, SyncState keeps what it already held.
 */
package clocksync;

import android.os.SystemClock;

import com.bitmovin.media3.common.util.Util;
import com.bitmovin.player.api.live.SynchronizationConfigEntry;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * One sync of the live clock: asks the configured time sources in order and records the first
 * server time read (HttpHead: the response's Date header; HttpXsIso/HttpIso: an ISO 8601 time as
 * the body). Ntp is not read (no socket time protocol here); a source that fails is skipped.
 * Its caller: core/clock/ClockSynchronizer.
 */
public final class SyncTask extends java.util.TimerTask {
    /**
     * Used for both the connect and the read timeout, so one silent source can stall the task for
     * two such waits before the next source is tried.
     */
    private static final int TIMEOUT_MS = 5000;
    public final SyncState syncState;
    public final List timestamps;

    public SyncTask(SyncState syncState, List timestamps) {
        this.syncState = syncState;
        this.timestamps = timestamps;
    }

    @Override
    public void run() {
        for (Object entry : timestamps) {
            // An element that is not an entry throws ClassCastException here, which the catch
            // treats as a failed source.
            SynchronizationConfigEntry source = (SynchronizationConfigEntry) entry;
            try {
                // Taken before the request. If the request goes out at uptime 1000 ms and the
                // answer arrives at 1200 ms with server time T, the stored time is T + 100, paired
                // with uptime 1200.
                long requestedAt = SystemClock.elapsedRealtime();
                Long serverTimeMs = read(source);
                if (serverTimeMs == null) {
                    continue;
                }
                long now = SystemClock.elapsedRealtime();
                // The server read its clock about half way through the round trip.
                syncState.update(serverTimeMs + (now - requestedAt) / 2, now);
                return;
            } catch (IOException | RuntimeException e) {
                // The next source is tried.
            }
        }
    }

    private static Long read(SynchronizationConfigEntry source) throws IOException {
        switch (source.method) {
            case HttpHead: {
                HttpURLConnection connection = open(source.source, "HEAD");
                try {
                    String date = connection.getHeaderField("Date");
                    // Only statuses 200-299 pass: 204 / 100 is 2, but 304 / 100 is 3 and gives
                    // null.
                    if (connection.getResponseCode() / 100 != 2 || date == null) {
                        return null;
                    }
                    // Locale.US keeps the day and month names English whatever the device locale,
                    // and the GMT zone is set for the parse.
                    SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
                    format.setTimeZone(TimeZone.getTimeZone("GMT"));
                    return format.parse(date).getTime();
                } catch (java.text.ParseException e) {
                    return null;
                } finally {
                    connection.disconnect();
                }
            }
            case HttpXsIso:
            case HttpIso: {
                HttpURLConnection connection = open(source.source, "GET");
                // getInputStream throws on error statuses, which run catches.
                try (InputStream in = connection.getInputStream()) {
                    if (connection.getResponseCode() / 100 != 2) {
                        return null;
                    }
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        body.write(buffer, 0, n);
                    }
                    // Trim drops a trailing newline. A time the parser rejects throws an
                    // IOException subtype, which run catches.
                    return Util.parseXsDateTime(new String(body.toByteArray(), StandardCharsets.UTF_8).trim());
                } finally {
                    connection.disconnect();
                }
            }
            // Ntp and any other method give null, so the source is skipped without a request.
            default:
                return null;
        }
    }

    private static HttpURLConnection open(String url, String method) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        return connection;
    }
}
