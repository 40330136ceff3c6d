// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.extractor.text;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.extractor.text.ttml.TtmlParser;
import com.bitmovin.media3.extractor.text.webvtt.WebvttParser;

/** WebVTT and TTML parsers: a = supportsFormat, b = create. */
public final class DefaultSubtitleParserFactory implements SubtitleParser.Factory {
    public boolean a(Format format) { String m = format.sampleMimeType; return "text/vtt".equals(m) || "application/ttml+xml".equals(m); }
    public SubtitleParser b(Format format) {
        String m = format.sampleMimeType;
        if ("text/vtt".equals(m)) return new WebvttParser();
        if ("application/ttml+xml".equals(m)) return new TtmlParser();
        throw new IllegalArgumentException("Unsupported MIME type: " + m);
    }
    @Override public boolean supportsFormat(Format format) { return a(format); }
    @Override public int getCueReplacementBehavior(Format format) { return "application/ttml+xml".equals(format.sampleMimeType) ? 1 : 2; }
    @Override public SubtitleParser create(Format format) { return b(format); }
}
