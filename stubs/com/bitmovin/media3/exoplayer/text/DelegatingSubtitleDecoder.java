// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.text;

import com.bitmovin.media3.extractor.text.SubtitleDecoder;
import com.bitmovin.media3.extractor.text.SubtitleParser;

public final class DelegatingSubtitleDecoder implements SubtitleDecoder {
    public final String name;
    public final SubtitleParser parser;
    public DelegatingSubtitleDecoder(String name, SubtitleParser parser) { this.name = name; this.parser = parser; }
    @Override public String getName() { return name; }
}
