// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.extractor.mp4;

import com.bitmovin.media3.extractor.Extractor;

public final class Mp4Extractor implements Extractor {
    public Mp4Extractor(int flags, com.bitmovin.media3.extractor.text.SubtitleParser.Factory f) {}
}
