// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.text;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.extractor.text.DefaultSubtitleParserFactory;
import com.bitmovin.media3.extractor.text.SubtitleDecoder;

public interface SubtitleDecoderFactory {
    SubtitleDecoderFactory DEFAULT = new SubtitleDecoderFactory() {
        final DefaultSubtitleParserFactory parsers = new DefaultSubtitleParserFactory();
        public boolean supportsFormat(Format f) { return parsers.a(f); }
        public SubtitleDecoder createDecoder(Format f) { return new DelegatingSubtitleDecoder(parsers.b(f).getClass().getSimpleName() + "Decoder", parsers.b(f)); }
    };
    boolean supportsFormat(Format format);
    SubtitleDecoder createDecoder(Format format);
}
