// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.offline;

import android.net.Uri;
import com.bitmovin.media3.common.StreamKey;
import java.util.Collections;
import java.util.List;

/** x = id, y = uri, X = mimeType, Y = streamKeys, Z = keySetId, c0 = customCacheKey, d0 = data. */
public final class DownloadRequest {
    public final String x, id, X, mimeType, c0;
    public final Uri y, uri;
    public final List<StreamKey> Y, streamKeys;
    public final byte[] Z, d0, data;
    DownloadRequest(Builder b) {
        x = id = b.a; y = uri = b.c; X = mimeType = b.d; Y = streamKeys = b.e; Z = b.f; c0 = b.h; d0 = data = b.g;
    }
    /** a = id, c = uri, d = mimeType, e = streamKeys, f = keySetId, g = data, h = customCacheKey. */
    public static final class Builder {
        public final String a;
        public final Uri c;
        public String d, h;
        public List<StreamKey> e = Collections.emptyList();
        public byte[] f, g;
        public Builder(String id, Uri uri) { this.a = id; this.c = uri; }
        /** setMimeType */
        public Builder b(String mimeType) { d = mimeType; return this; }
        public DownloadRequest build() { return new DownloadRequest(this); }
        public DownloadRequest a() { return build(); }
    }
}
