// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.dash;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.datasource.DataSource;
import com.bitmovin.media3.exoplayer.dash.manifest.AdaptationSet;
import com.bitmovin.media3.exoplayer.dash.manifest.Period;
import com.bitmovin.media3.exoplayer.dash.manifest.Representation;
import com.bitmovin.media3.exoplayer.source.chunk.BundledChunkExtractor;

public final class DashUtil {
    /** newChunkExtractor */
    public static BundledChunkExtractor f(int trackType, Format format) { return new BundledChunkExtractor(trackType, format); }
    /** loadInitializationData: nothing is read (no extraction). */
    public static void d(BundledChunkExtractor extractor, DataSource dataSource, Representation representation, boolean loadIndex) {}
    /** getFirstRepresentation of a type */
    public static Representation b(Period period, int type) {
        for (AdaptationSet s : period.c) if (s.b == type && !s.c.isEmpty()) return s.c.get(0);
        return null;
    }
    /** loadFormatWithDrmInitData: the manifest's format (no extraction). */
    public static Format e(DataSource dataSource, int trackType, Representation representation) { return representation.b; }
}
