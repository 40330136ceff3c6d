// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.drm;

import com.bitmovin.media3.datasource.DataSpec;
import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class MediaDrmCallbackException extends IOException {
    public final DataSpec dataSpec;
    public final Map<String, List<String>> responseHeaders;
    public MediaDrmCallbackException(DataSpec dataSpec, android.net.Uri uri, Map<String, List<String>> responseHeaders, long bytesLoaded, Throwable cause) { super(cause); this.dataSpec = dataSpec; this.responseHeaders = responseHeaders; }
}
