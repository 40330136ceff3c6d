// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.datasource;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * No setRequestProperty, clearRequestProperty or clearAllRequestProperties are declared here,
 * unlike the media3 interface, which lets callers change the headers of one source after it is
 * created.
 */
public interface HttpDataSource extends DataSource {
    @Override long open(DataSpec dataSpec) throws HttpDataSourceException;
    @Override int read(byte[] buffer, int offset, int length) throws HttpDataSourceException;
    @Override void close() throws HttpDataSourceException;
    int getResponseCode();
    @Override Map<String, List<String>> getResponseHeaders();

    interface Factory extends DataSource.Factory {
        @Override HttpDataSource createDataSource();
    }

    abstract class BaseFactory implements Factory {
        public final RequestProperties defaultRequestProperties = new RequestProperties();
        @Override public final HttpDataSource createDataSource() { return createDataSourceInternal(defaultRequestProperties); }
        protected abstract HttpDataSource createDataSourceInternal(RequestProperties requestProperties);
    }

    final class RequestProperties {
        private final Map<String, String> properties = new HashMap<>();
        private Map<String, String> snapshot;
        public synchronized void set(String name, String value) { snapshot = null; properties.put(name, value); }
        public synchronized void clear() { snapshot = null; properties.clear(); }
        public synchronized Map<String, String> getSnapshot() { if (snapshot == null) snapshot = Collections.unmodifiableMap(new HashMap<>(properties)); return snapshot; }
    }

    /** x = type (1 open, 2 read, 3 close), y = dataSpec. */
    class HttpDataSourceException extends IOException {
        public final DataSpec y, dataSpec;
        public final int x, type, reason;
        public HttpDataSourceException(String message, DataSpec dataSpec, int errorCode, int type) { super(message); this.y = this.dataSpec = dataSpec; this.x = this.type = type; this.reason = errorCode; }
        public HttpDataSourceException(IOException cause, DataSpec dataSpec, int errorCode, int type) { super(cause); this.y = this.dataSpec = dataSpec; this.x = this.type = type; this.reason = errorCode; }
    }

    /** Y = responseCode. */
    final class InvalidResponseCodeException extends HttpDataSourceException {
        public final int responseCode, Y;
        public final String responseMessage;
        public final Map<String, List<String>> headerFields;
        public final byte[] responseBody;
        public InvalidResponseCodeException(int responseCode, String responseMessage, IOException cause, Map<String, List<String>> headerFields, DataSpec dataSpec, byte[] responseBody) {
            super("Response code: " + responseCode, dataSpec, 2004, 1);
            this.responseCode = this.Y = responseCode; this.responseMessage = responseMessage; this.headerFields = headerFields; this.responseBody = responseBody;
            if (cause != null) initCause(cause);
        }
    }
}
