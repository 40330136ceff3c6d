// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.extractor.text.ttml;

import com.bitmovin.media3.common.util.Consumer;
import com.bitmovin.media3.extractor.text.CuesWithTiming;
import com.bitmovin.media3.extractor.text.SubtitleParser;

/** TTML: this stand-in reads no cues; p = whether regions are kept (the fork's hook). */
public class TtmlParser implements SubtitleParser {
    public boolean p() { return false; }
    @Override public void parse(byte[] data, int offset, int length, OutputOptions options, Consumer<CuesWithTiming> output) {}
}
