// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.extractor.text;

public abstract class SimpleSubtitleDecoder extends com.bitmovin.media3.decoder.SimpleDecoder implements SubtitleDecoder {
    private final String name;
    protected SimpleSubtitleDecoder(String name) { this.name = name; }
    @Override public final String getName() { return name; }
}
