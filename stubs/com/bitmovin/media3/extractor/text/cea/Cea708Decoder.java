// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.extractor.text.cea;

import com.bitmovin.media3.extractor.text.SubtitleDecoder;
import java.util.List;

public final class Cea708Decoder implements SubtitleDecoder {
    public final int accessibilityChannel;
    public Cea708Decoder(int accessibilityChannel, List<byte[]> initializationData) { this.accessibilityChannel = accessibilityChannel; }
    @Override public String getName() { return "Cea708Decoder"; }
}
