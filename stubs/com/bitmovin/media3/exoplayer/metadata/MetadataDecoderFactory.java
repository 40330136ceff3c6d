// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.metadata;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.extractor.metadata.MetadataDecoder;

public interface MetadataDecoderFactory {
    MetadataDecoderFactory DEFAULT = new MetadataDecoderFactory() {
        public boolean supportsFormat(Format f) { String m = f.sampleMimeType; return "application/id3".equals(m) || "application/x-emsg".equals(m) || "application/x-scte35".equals(m); }
        public MetadataDecoder createDecoder(Format f) { return buffer -> null; }
    };
    boolean supportsFormat(Format format);
    MetadataDecoder createDecoder(Format format);
}
