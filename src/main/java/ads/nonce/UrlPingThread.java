/*
 * Sends a single request for a URL on its own thread, with the path chosen by kind, and reports no
 * result back. Kind 0 opens an HTTP connection through td_2 with timeouts from CoroutineBase and
 * reads only the response code, ignoring any IOException. Every other kind hands the URL to a
 * UrlHandler.
 */
package ads.nonce;

import com.google.android.gms.internal.pal.td_2;

import components.UrlHandler;
import com.google.android.gms.internal.pal.CoroutineBase;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class UrlPingThread extends Thread {
    public final String url;
    public final int kind;

    public UrlPingThread(String url, final int kind) {
        this.kind = kind;
        this.url = url;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                try {
                    // Try-with-resources closes td_2 once the request finishes or throws.
                    try (td_2 urls = new td_2();) {
                        HttpURLConnection httpURLConnection = urls.a(new URL(this.url));
                        httpURLConnection.setConnectTimeout((int) CoroutineBase.connectTimeout.millis);
                        httpURLConnection.setReadTimeout((int) CoroutineBase.readTimeout.millis);
                        // No body is read and caching is off, so each run performs a fresh
                        // request.
                        httpURLConnection.setDoInput(false);
                        httpURLConnection.setUseCaches(false);
                        // Calling getResponseCode sends the request; the code itself is discarded.
                        httpURLConnection.getResponseCode();
                    }
                } catch (IOException iOException) {
                }
                return;
            default:
                // Any kind other than 0 takes this path.
                new UrlHandler(null).handle(this.url);
                return;
        }
    }
}
