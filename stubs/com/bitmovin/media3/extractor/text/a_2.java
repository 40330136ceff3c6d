// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.extractor.text;

import com.bitmovin.media3.common.Format;

/** The subtitle parser factory that supports no format. */
public final class a_2 implements SubtitleParser.Factory {
    @Override public boolean supportsFormat(Format format) { return false; }
    @Override public int getCueReplacementBehavior(Format format) { return 1; }
    @Override public SubtitleParser create(Format format) { throw new IllegalArgumentException("This SubtitleParser.Factory doesn't support any formats."); }
}
