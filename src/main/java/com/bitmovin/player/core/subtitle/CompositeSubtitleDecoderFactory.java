/*
 * Chooses between a subtitle parser factory and a decoder factory for each format, always asking
 * the parser factory first. A format is supported when either side supports it. createDecoder
 * wraps a parser in a DelegatingSubtitleDecoder when the parser factory accepts the format, and
 * otherwise asks the decoder factory directly.
 */
package com.bitmovin.player.core.subtitle;

import ag.c1;

import com.bitmovin.media3.exoplayer.text.DelegatingSubtitleDecoder;


public final class CompositeSubtitleDecoderFactory implements com.bitmovin.media3.exoplayer.text.SubtitleDecoderFactory {
    public final com.bitmovin.media3.exoplayer.text.SubtitleDecoderFactory decoderFactory;
    public final com.bitmovin.media3.extractor.text.SubtitleParser.Factory parserFactory;

    /**
     * The parser factory must be a TtmlAwareSubtitleParserFactory, though it is kept behind the
     * general SubtitleParser.Factory type.
     */
    public CompositeSubtitleDecoderFactory(com.bitmovin.media3.exoplayer.text.SubtitleDecoderFactory decoderFactory, TtmlAwareSubtitleParserFactory parserFactory) {
        this.decoderFactory = decoderFactory;
        this.parserFactory = parserFactory;
    }

    @Override
    public boolean supportsFormat(com.bitmovin.media3.common.Format format) {
        c1.u(format, "format");
        return this.parserFactory.supportsFormat(format) ? true : this.decoderFactory.supportsFormat(format);
    }

    @Override
    public com.bitmovin.media3.extractor.text.SubtitleDecoder createDecoder(com.bitmovin.media3.common.Format format) {
        com.bitmovin.media3.extractor.text.SubtitleDecoder subtitleParser;
        if (this.parserFactory.supportsFormat(format)) {
            com.bitmovin.media3.extractor.text.SubtitleParser create = this.parserFactory.create(format);
            c1.t(create, "create(...)");
            // The decoder name is the parser's simple class name plus "Decoder": a
            // RegionAwareTtmlParser yields "RegionAwareTtmlParserDecoder".
            subtitleParser = new DelegatingSubtitleDecoder(create.getClass().getSimpleName().concat("Decoder"), create);
        } else {
            subtitleParser = this.decoderFactory.createDecoder(format);
        }

        c1.r(subtitleParser);
        return subtitleParser;
    }
}
