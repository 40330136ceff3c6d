// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.hls;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.util.TimestampAdjuster;
import com.bitmovin.media3.extractor.Extractor;

/** a = extractor, b = format, c = timestamp adjuster. */
public final class BundledHlsMediaChunkExtractor {
    public final Extractor a;
    public final Format b;
    public final TimestampAdjuster c;
    public BundledHlsMediaChunkExtractor(Extractor extractor, Format format, TimestampAdjuster timestampAdjuster) { a = extractor; b = format; c = timestampAdjuster; }
}
