// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.datasource;

import android.net.Uri;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

/** Reads over HTTP with HttpURLConnection (works against any server, in the tests one on 127.0.0.1). */
public class DefaultHttpDataSource implements HttpDataSource {
    public final String userAgent;
    public final int connectTimeoutMillis, readTimeoutMillis;
    public final boolean allowCrossProtocolRedirects;
    public final RequestProperties defaultRequestProperties;
    public final RequestProperties requestProperties = new RequestProperties();
    private final List<TransferListener> listeners = new ArrayList<>();
    private HttpURLConnection connection;
    private InputStream inputStream;
    private DataSpec dataSpec;
    private long bytesToRead, bytesRead;
    private int responseCode = -1;

    public DefaultHttpDataSource(String userAgent, int connectTimeoutMillis, int readTimeoutMillis, boolean allowCrossProtocolRedirects, RequestProperties defaultRequestProperties) {
        this.userAgent = userAgent; this.connectTimeoutMillis = connectTimeoutMillis; this.readTimeoutMillis = readTimeoutMillis;
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects; this.defaultRequestProperties = defaultRequestProperties;
    }

    @Override public void addTransferListener(TransferListener l) { if (l != null) listeners.add(l); }
    @Override public Uri getUri() { return connection == null ? (dataSpec == null ? null : dataSpec.uri) : Uri.parse(connection.getURL().toString()); }
    @Override public int getResponseCode() { return responseCode; }
    @Override public Map<String, List<String>> getResponseHeaders() {
        if (connection == null) return Collections.emptyMap();
        Map<String, List<String>> h = new HashMap<>();
        for (Map.Entry<String, List<String>> e : connection.getHeaderFields().entrySet()) if (e.getKey() != null) h.put(e.getKey(), e.getValue());
        return h;
    }

    @Override public long open(DataSpec dataSpec) throws HttpDataSourceException {
        this.dataSpec = dataSpec;
        bytesRead = 0;
        for (TransferListener l : listeners) l.onTransferInitializing(this, dataSpec, true);
        try {
            connection = makeConnection(dataSpec);
            responseCode = connection.getResponseCode();
        } catch (IOException e) {
            closeConnection();
            throw new HttpDataSourceException(e, dataSpec, 2001, 1);
        }
        // The library treats a 416 whose position equals the document size as an empty read; this
        // stub throws for it.
        if (responseCode < 200 || responseCode > 299) {
            Map<String, List<String>> headers = connection.getHeaderFields();
            byte[] body;
            try { InputStream es = connection.getErrorStream(); body = es == null ? new byte[0] : readAll(es); } catch (IOException e) { body = new byte[0]; }
            String message;
            try { message = connection.getResponseMessage(); } catch (IOException e) { message = null; }
            closeConnection();
            throw new InvalidResponseCodeException(responseCode, message, null, headers, dataSpec, body);
        }
        try {
            InputStream in = connection.getInputStream();
            if ("gzip".equalsIgnoreCase(connection.getContentEncoding())) in = new GZIPInputStream(in);
            inputStream = in;
        } catch (IOException e) {
            closeConnection();
            throw new HttpDataSourceException(e, dataSpec, 2000, 1);
        }
        // Unlike the library, a 200 reply to a ranged request is not skipped forward to the
        // position, and with gzip the compressed Content-Length still caps the decompressed bytes
        // read.
        long contentLength = connection.getContentLengthLong();
        bytesToRead = dataSpec.length != -1 ? dataSpec.length : contentLength;
        for (TransferListener l : listeners) l.onTransferStart(this, dataSpec, true);
        return bytesToRead;
    }

    /** Opens the connection for a data spec, following redirects. */
    protected HttpURLConnection makeConnection(DataSpec dataSpec) throws IOException {
        URL url = new URL(dataSpec.uri.toString());
        int redirects = 0;
        byte[] body = dataSpec.httpBody;
        while (true) {
            HttpURLConnection c = makeConnection(url, dataSpec.httpMethod, body, dataSpec.position, dataSpec.length, dataSpec.isFlagSet(DataSpec.FLAG_ALLOW_GZIP), true, dataSpec.httpRequestHeaders);
            int code = c.getResponseCode();
            // On 300 to 303 after a POST the library by default switches to a bodiless GET; this
            // stub keeps the method and drops the body only for 303.
            if (code == 300 || code == 301 || code == 302 || code == 303 || code == 307 || code == 308) {
                String location = c.getHeaderField("Location");
                c.disconnect();
                if (location == null || ++redirects > 20) throw new java.net.ProtocolException("Bad redirect");
                URL next = new URL(url, location);
                if (!allowCrossProtocolRedirects && !next.getProtocol().equals(url.getProtocol())) throw new java.net.ProtocolException("Disallowed cross-protocol redirect");
                url = next;
                if (code == 303) body = null;
                continue;
            }
            return c;
        }
    }

    protected final HttpURLConnection makeConnection(URL url, int httpMethod, byte[] httpBody, long position, long length, boolean allowGzip, boolean followRedirects, Map<String, String> requestParameters) throws IOException {
        HttpURLConnection c = (HttpURLConnection) url.openConnection();
        c.setConnectTimeout(connectTimeoutMillis);
        c.setReadTimeout(readTimeoutMillis);
        Map<String, String> headers = new HashMap<>();
        if (defaultRequestProperties != null) headers.putAll(defaultRequestProperties.getSnapshot());
        headers.putAll(requestProperties.getSnapshot());
        if (requestParameters != null) headers.putAll(requestParameters);
        for (Map.Entry<String, String> e : headers.entrySet()) c.setRequestProperty(e.getKey(), e.getValue());
        if (position != 0 || length != -1) c.setRequestProperty("Range", "bytes=" + position + "-" + (length == -1 ? "" : String.valueOf(position + length - 1)));
        if (userAgent != null) c.setRequestProperty("User-Agent", userAgent);
        c.setRequestProperty("Accept-Encoding", allowGzip ? "gzip" : "identity");
        c.setInstanceFollowRedirects(false);
        c.setRequestMethod(DataSpec.getStringForHttpMethod(httpMethod));
        if (httpBody != null) {
            c.setDoOutput(true);
            c.setFixedLengthStreamingMode(httpBody.length);
            c.connect();
            try (OutputStream os = c.getOutputStream()) { os.write(httpBody); }
        } else {
            c.connect();
        }
        return c;
    }

    @Override public int read(byte[] buffer, int offset, int length) throws HttpDataSourceException {
        if (length == 0) return 0;
        try {
            if (bytesToRead != -1) {
                long left = bytesToRead - bytesRead;
                if (left == 0) return -1;
                length = (int) Math.min(length, left);
            }
            int n = inputStream.read(buffer, offset, length);
            if (n == -1) return -1;
            bytesRead += n;
            for (TransferListener l : listeners) l.onBytesTransferred(this, dataSpec, true, n);
            return n;
        } catch (IOException e) {
            throw new HttpDataSourceException(e, dataSpec, 2000, 2);
        }
    }

    @Override public void close() throws HttpDataSourceException {
        boolean wasOpen = inputStream != null;
        try { if (inputStream != null) inputStream.close(); } catch (IOException e) { throw new HttpDataSourceException(e, dataSpec, 2000, 3); }
        finally {
            inputStream = null;
            closeConnection();
            if (wasOpen) for (TransferListener l : listeners) l.onTransferEnd(this, dataSpec, true);
        }
    }

    private void closeConnection() { if (connection != null) { connection.disconnect(); connection = null; } }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        int n;
        while ((n = in.read(b)) != -1) out.write(b, 0, n);
        return out.toByteArray();
    }
}
