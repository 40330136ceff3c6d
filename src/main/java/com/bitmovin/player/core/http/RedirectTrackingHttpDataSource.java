/*
 * Extends DefaultHttpDataSource to follow HTTP redirects itself. When redirectCacheEnabled is set,
 * it also remembers where each URL ended up, so later opens go straight to the final location.
 * open rewrites the DataSpec URI from redirectMap, and makeConnection then runs the redirect loop.
 * The loop updates redirectMap after each hop and records every response code in lastResponseCode,
 * which getResponseCode reports. With the cache off, open and makeConnection both defer to the
 * superclass, apart from makeConnection recording the code.
 */
package com.bitmovin.player.core.http;

import android.net.Uri;

import com.bitmovin.media3.common.util.Util;
import com.bitmovin.media3.datasource.DataSpec;
import com.bitmovin.media3.datasource.DefaultHttpDataSource;
import com.bitmovin.media3.datasource.HttpDataSource;

import text.StringConcat;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.NoRouteToHostException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class RedirectTrackingHttpDataSource extends DefaultHttpDataSource {
    /**
     * Off by default. It turns on both the URI rewrite in open and the manual redirect loop in
     * makeConnection.
     */
    public boolean redirectCacheEnabled = false;
    /**
     * Holds the code of the most recent connection, including intermediate redirect responses. It
     * is 0 until a connection is made.
     */
    public int lastResponseCode = 0;
    /**
     * Maps a requested Uri to the Uri it last redirected to. Both keys and values are
     * android.net.Uri. Nothing here removes entries.
     */
    public final HashMap redirectMap = new HashMap();

    public RedirectTrackingHttpDataSource(String userAgent, int connectTimeoutMillis, int readTimeoutMillis, boolean allowCrossProtocolRedirects, HttpDataSource.RequestProperties requestProperties) {
        super(userAgent, connectTimeoutMillis, readTimeoutMillis, allowCrossProtocolRedirects, requestProperties);
    }

    @Override // com.bitmovin.media3.datasource.DefaultHttpDataSource
    public final int getResponseCode() {
        return this.lastResponseCode;
    }

    @Override // com.bitmovin.media3.datasource.DefaultHttpDataSource
    public long open(DataSpec dataSpec) throws HttpDataSource.HttpDataSourceException {
        if (this.redirectCacheEnabled) {
            Uri uri = dataSpec.uri;
            // Only an exact Uri match is rewritten. Other fields of the DataSpec, such as
            // position, stay the same.
            Uri uri2 = (Uri) this.redirectMap.get(uri);
            if (uri2 != null) {
                DataSpec.Builder builder = new DataSpec.Builder(dataSpec);
                builder.uri = uri2;
                dataSpec = builder.build();
            }
        }
        return super.open(dataSpec);
    }

    @Override // com.bitmovin.media3.datasource.DefaultHttpDataSource
    public final HttpURLConnection makeConnection(DataSpec dataSpec) throws IOException {
        if (!this.redirectCacheEnabled) {
            HttpURLConnection connection = super.makeConnection(dataSpec);
            // Even without the cache, the code is recorded so getResponseCode has a value to
            // report.
            this.lastResponseCode = connection.getResponseCode();
            return connection;
        }
        // Method and body are copied out because they change as redirects are followed.
        URL url = new URL(dataSpec.uri.toString());
        int httpMethod = dataSpec.httpMethod;
        long position = dataSpec.position;
        long length = dataSpec.length;
        // Flag 1 is DataSpec.FLAG_ALLOW_GZIP.
        boolean allowGzip = dataSpec.isFlagSet(1);
        byte[] bArr = dataSpec.httpBody;
        int redirectCount = 0;
        while (true) {
            int nextRedirectCount = redirectCount + 1;
            // The count is checked before it grows, so up to 21 connections are made. The 22nd
            // attempt throws "Too many redirects: 22".
            if (redirectCount > 20) {
                throw new NoRouteToHostException(StringConcat.ofInt("Too many redirects: ", nextRedirectCount));
            }
            Map map = dataSpec.httpRequestHeaders;
            URL previousUrl = url;
            // The false disables automatic redirect following, so every hop returns here and can
            // be recorded.
            HttpURLConnection httpURLConnection = makeConnection(url, httpMethod, bArr, position, length, allowGzip, false, map);
            int responseCode = httpURLConnection.getResponseCode();
            this.lastResponseCode = responseCode;
            // 300 to 303 are always followed. 307 and 308 are followed only when there is no body,
            // so a POST with a body that gets a 307 is returned as is.
            if (responseCode != 300 && responseCode != 301 && responseCode != 302 && responseCode != 303
                    && (bArr != null || responseCode != 307 && responseCode != 308)) {
                return httpURLConnection;
            }
            String headerField = httpURLConnection.getHeaderField("Location");
            // The redirect response is disconnected before the next hop, or before failing on a
            // missing Location.
            httpURLConnection.disconnect();
            if (headerField == null) {
                break;
            }
            url = new URL(previousUrl, headerField);
            String protocol = url.getProtocol();
            if (!"https".equals(protocol) && !"http".equals(protocol)) {
                throw new ProtocolException(StringConcat.ofString("Unsupported protocol redirect: ", protocol));
            }
            // A change between http and https is rejected unless allowCrossProtocolRedirects is
            // set.
            if (!this.allowCrossProtocolRedirects && !protocol.equals(previousUrl.getProtocol())) {
                throw new ProtocolException("Disallowed cross-protocol redirect (" + previousUrl.getProtocol() + " to " + protocol + ")");
            }
            Uri uri = Uri.parse(previousUrl.toString());
            Uri uri2 = Uri.parse(url.toString());
            // Entries that pointed to the old location now point to the new one; otherwise remember the hop
            HashMap hashMap = this.redirectMap;
            // Example: after A→B is stored, a later hop from B to C finds the entry whose value is
            // B and turns it into A→C. B→C is not added, so the next open of A goes straight to C.
            // Only the first matching entry is updated.
            Iterator it = hashMap.entrySet().iterator();
            while (true) {
                if (!it.hasNext()) {
                    // A new origin is added only when no chain matched and the old Uri is not
                    // already a key.
                    if (!hashMap.containsKey(uri)) {
                        hashMap.put(uri, uri2);
                    }
                    break;
                }
                Map.Entry entry = (Map.Entry) it.next();
                if (Util.areEqual(entry.getValue(), uri)) {
                    entry.setValue(uri2);
                    break;
                }
            }
            // A POST answered with 300 to 303 is followed as a GET.
            if (httpMethod == DataSpec.HTTP_METHOD_POST && responseCode <= 303) {
                httpMethod = DataSpec.HTTP_METHOD_GET;
            }
            // The body is dropped for every followed hop, so a later 307 or 308 is also followed.
            bArr = null;
            redirectCount = nextRedirectCount;
        }
        throw new ProtocolException("Null location redirect");
    }
}
