// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.source.chunk;

import com.bitmovin.media3.common.Format;

/** g0 = the factory; b = getSampleFormats. */
public final class BundledChunkExtractor implements ChunkExtractor {
    public static final ChunkExtractor.Factory g0 = BundledChunkExtractor::new;
    public final int primaryTrackType;
    public final Format format;
    public BundledChunkExtractor(int primaryTrackType, Format format) { this.primaryTrackType = primaryTrackType; this.format = format; }
    @Override public void release() {}
    public Format[] b() { return new Format[]{format}; }
}
