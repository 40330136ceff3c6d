// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.extractor.text;

import com.bitmovin.media3.common.util.ParsableByteArray;
import com.bitmovin.media3.extractor.TrackOutput;

/** The track output that re-encodes parsed cues: a = the delegate output, c = the parser, d = the scratch buffer, i = the current format. */
public final class b_2 {
    public final TrackOutput a;
    public final SubtitleParser c;
    public final ParsableByteArray d = new ParsableByteArray();
    public com.bitmovin.media3.common.Format i;
    public b_2(TrackOutput delegate, SubtitleParser parser) { this.a = delegate; this.c = parser; }
}
