/*
 * Creates metadata decoders through the media3 default factory and wraps each one in a
 * CallbackMetadataDecoder. All wrappers share the MetadataTimeHandler given at construction as
 * their callback, so every decoder this factory returns reports decoded metadata and its time to
 * that handler. Which formats are supported is decided entirely by the default factory.
 */
package com.bitmovin.player.core.metadata;

import ag.c1;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.exoplayer.metadata.MetadataDecoderFactory;
import com.bitmovin.media3.extractor.metadata.MetadataDecoder;
import com.bitmovin.player.core.renderer.MetadataTimeHandler;

import kotlin.jvm.functions.Function2;

public final class CallbackMetadataDecoderFactory implements MetadataDecoderFactory {
    public final Function2 callback;
    public final MetadataDecoderFactory delegate = MetadataDecoderFactory.DEFAULT;

    public CallbackMetadataDecoderFactory(MetadataTimeHandler metadataTimeHandler) {
        // The MetadataTimeHandler is stored as the Function2 callback, so it must be a Function2
        // for this assignment to compile.
        this.callback = metadataTimeHandler;
    }

    @Override // com.bitmovin.media3.exoplayer.metadata.MetadataDecoderFactory
    public MetadataDecoder createDecoder(Format format) {
        c1.u(format, "format");
        MetadataDecoder metadataDecoderCreateDecoder = this.delegate.createDecoder(format);
        c1.t(metadataDecoderCreateDecoder, "createDecoder(...)");
        // Each call builds a new wrapper around a freshly created inner decoder; the callback
        // object is shared across all of them.
        return new CallbackMetadataDecoder(metadataDecoderCreateDecoder, this.callback);
    }

    @Override // com.bitmovin.media3.exoplayer.metadata.MetadataDecoderFactory
    public boolean supportsFormat(Format format) {
        c1.u(format, "p0");
        return this.delegate.supportsFormat(format);
    }
}
