// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.extractor.ts;

import com.bitmovin.media3.extractor.Extractor;

public final class TsExtractor implements Extractor {
    public TsExtractor(int mode, int flags, com.bitmovin.media3.extractor.text.SubtitleParser.Factory f, com.bitmovin.media3.common.util.TimestampAdjuster t, DefaultTsPayloadReaderFactory r, int len) {}
}
