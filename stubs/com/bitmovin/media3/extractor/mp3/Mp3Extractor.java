// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.extractor.mp3;

import com.bitmovin.media3.extractor.Extractor;

public final class Mp3Extractor implements Extractor {
    public Mp3Extractor() {}
}
