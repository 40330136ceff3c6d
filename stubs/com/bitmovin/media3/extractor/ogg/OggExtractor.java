// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.extractor.ogg;

import com.bitmovin.media3.extractor.Extractor;

public final class OggExtractor implements Extractor {
    public OggExtractor() {}
}
