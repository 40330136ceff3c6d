/*
 * Wraps another metadata decoder and reports each successful decode to a callback, together with a
 * time in seconds taken from the input buffer. The wrapped decoder does the actual decoding, and
 * its result is returned unchanged, so callers see the same Metadata they would get without the
 * wrapper. The callback may be null, in which case the class only forwards.
 */
package com.bitmovin.player.core.metadata;

import ag.c1;

import com.bitmovin.media3.common.Metadata;
import com.bitmovin.media3.extractor.metadata.MetadataDecoder;
import com.bitmovin.media3.extractor.metadata.MetadataInputBuffer;
import com.bitmovin.player.core.sources.TimeFormatter;

import kotlin.jvm.functions.Function2;

public final class CallbackMetadataDecoder implements MetadataDecoder {
    public final Function2 callback;
    public final MetadataDecoder decoder;

    public CallbackMetadataDecoder(MetadataDecoder metadataDecoder, Function2 callback) {
        this.decoder = metadataDecoder;
        this.callback = callback;
    }

    @Override // com.bitmovin.media3.extractor.metadata.MetadataDecoder
    public Metadata decode(MetadataInputBuffer inputBuffer) {
        c1.u(inputBuffer, "inputBuffer");
        Metadata metadataDecode = this.decoder.decode(inputBuffer);
        // When the inner decoder returns null, nothing is reported and null is returned.
        if (metadataDecode != null) {
            Function2 metadataCallback = this.callback;
            if (metadataCallback != null) {
                // the buffer time carries a fixed offset that is removed before converting
                metadataCallback.invoke(metadataDecode, TimeFormatter.microsToSeconds(inputBuffer.c0 - 1000000000000L));
            }
        } else {
            metadataDecode = null;
        }
        return metadataDecode;
    }
}
