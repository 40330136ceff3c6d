// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.smoothstreaming.manifest;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.StreamKey;
import com.bitmovin.media3.exoplayer.offline.FilterableManifest;
import java.util.List;

/** f = stream elements. */
public final class SsManifest implements FilterableManifest<SsManifest> {
    public final StreamElement[] f;
    public SsManifest(StreamElement[] streamElements) { this.f = streamElements; }
    @Override public SsManifest copy(List<StreamKey> streamKeys) { return this; }
    /** j = formats, k = chunk count, o = chunk start times (us); c = chunk duration (us). */
    public static final class StreamElement {
        public final Format[] j;
        public final int k;
        public final long[] o;
        public final long lastChunkDurationUs;
        public StreamElement(Format[] formats, long[] chunkStartTimesUs, long lastChunkDurationUs) { j = formats; o = chunkStartTimesUs; k = chunkStartTimesUs.length; this.lastChunkDurationUs = lastChunkDurationUs; }
        public long c(int chunkIndex) { return chunkIndex == k - 1 ? lastChunkDurationUs : o[chunkIndex + 1] - o[chunkIndex]; }
    }
}
