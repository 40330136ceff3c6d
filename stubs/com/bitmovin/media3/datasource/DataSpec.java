// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.datasource;

import android.net.Uri;
import java.util.Collections;
import java.util.Map;

public final class DataSpec {
    public static final int FLAG_ALLOW_GZIP = 1;
    public static final int HTTP_METHOD_GET = 1, HTTP_METHOD_POST = 2, HTTP_METHOD_HEAD = 3;
    public final Uri uri, a;
    public final int httpMethod, flags;
    public final byte[] httpBody;
    public final Map<String, String> httpRequestHeaders;
    public final long position, length;
    public final String key;
    public final Object customData;

    public DataSpec(Uri uri) { this(uri, HTTP_METHOD_GET, null, Collections.<String, String>emptyMap(), 0, -1, null, 0, null); }
    public DataSpec(Uri uri, long position, long length) { this(uri, HTTP_METHOD_GET, null, Collections.<String, String>emptyMap(), position, length, null, 0, null); }
    /**
     * The library's constructor rejects a negative position and a length of zero or below other
     * than -1; this one accepts any.
     */
    public DataSpec(Uri uri, int httpMethod, byte[] httpBody, Map<String, String> headers, long position, long length, String key, int flags, Object customData) {
        this.uri = this.a = uri; this.httpMethod = httpMethod; this.httpBody = httpBody; this.httpRequestHeaders = Collections.unmodifiableMap(new java.util.HashMap<>(headers));
        this.position = position; this.length = length; this.key = key; this.flags = flags; this.customData = customData;
    }
    public boolean isFlagSet(int flag) { return (flags & flag) == flag; }
    /**
     * The library throws IllegalStateException for an unknown method; here it becomes GET.
     */
    public static String getStringForHttpMethod(int m) { return m == HTTP_METHOD_POST ? "POST" : m == HTTP_METHOD_HEAD ? "HEAD" : "GET"; }
    public String getHttpMethodString() { return getStringForHttpMethod(httpMethod); }
    public Builder buildUpon() { return new Builder(this); }
    public DataSpec subrange(long offset) { return new DataSpec(uri, httpMethod, httpBody, httpRequestHeaders, position + offset, length == -1 ? -1 : length - offset, key, flags, customData); }
    @Override public String toString() { return "DataSpec[" + getHttpMethodString() + " " + uri + ", " + position + ", " + length + ", " + key + ", " + flags + "]"; }

    public static final class Builder {
        public Uri uri;
        public int httpMethod = HTTP_METHOD_GET, flags;
        public byte[] httpBody;
        public Map<String, String> httpRequestHeaders = Collections.emptyMap();
        public long position, length = -1;
        public String key;
        public Object customData;
        public Builder() {}
        public Builder(DataSpec s) { uri = s.uri; httpMethod = s.httpMethod; httpBody = s.httpBody; httpRequestHeaders = s.httpRequestHeaders; position = s.position; length = s.length; key = s.key; flags = s.flags; customData = s.customData; }
        public Builder setUri(Uri v) { uri = v; return this; }
        public Builder setUri(String v) { uri = Uri.parse(v); return this; }
        public Builder setFlags(int v) { flags = v; return this; }
        public Builder setKey(String v) { key = v; return this; }
        public Builder setPosition(long v) { position = v; return this; }
        public Builder setLength(long v) { length = v; return this; }
        /**
         * The library's build throws when no uri was set; this one builds with a null uri.
         */
        public DataSpec build() { return new DataSpec(uri, httpMethod, httpBody, httpRequestHeaders, position, length, key, flags, customData); }
    }
}
