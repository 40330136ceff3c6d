// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.extractor.mp4;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.common.util.TimestampAdjuster;
import com.bitmovin.media3.extractor.Extractor;
import com.bitmovin.media3.extractor.TrackOutput;
import com.bitmovin.media3.extractor.text.SubtitleParser;
import java.util.Collections;
import java.util.List;

/** a_4 = subtitle parser factory, b = flags, k = timestamp adjuster, c_3 = side-loaded track, d = closed caption formats, p = extra emsg output. */
public final class FragmentedMp4Extractor implements Extractor {
    public final SubtitleParser.Factory a_4;
    public final int b;
    public final TimestampAdjuster k;
    public final Object c_3;
    public final List<Format> d;
    public final TrackOutput p;
    public FragmentedMp4Extractor(int flags, SubtitleParser.Factory factory) { this(factory, flags, null, null, Collections.<Format>emptyList(), null); }
    public FragmentedMp4Extractor(SubtitleParser.Factory factory, int flags, TimestampAdjuster timestampAdjuster, Object sideloadedTrack, List<Format> closedCaptionFormats, TrackOutput additionalEmsgTrackOutput) {
        this.a_4 = factory; this.b = flags; this.k = timestampAdjuster; this.c_3 = sideloadedTrack; this.d = closedCaptionFormats; this.p = additionalEmsgTrackOutput;
    }
}
