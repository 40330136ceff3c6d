// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.extractor.text.cea;

import com.bitmovin.media3.extractor.text.SubtitleDecoder;

public final class Cea608Decoder implements SubtitleDecoder {
    public final String mimeType;
    public final int accessibilityChannel;
    public Cea608Decoder(String mimeType, int accessibilityChannel) { this.mimeType = mimeType; this.accessibilityChannel = accessibilityChannel; }
    @Override public String getName() { return "Cea608Decoder"; }
}
