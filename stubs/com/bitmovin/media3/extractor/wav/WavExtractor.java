// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.extractor.wav;

import com.bitmovin.media3.extractor.Extractor;

public final class WavExtractor implements Extractor {
    public WavExtractor() {}
}
