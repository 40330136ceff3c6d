/*
 * Routes formats whose j0 value passes the c1.k check against "application/ttml+xml" to a
 * RegionAwareTtmlParser and sends every other format to the wrapped DefaultSubtitleParserFactory.
 * supportsFormat, create and getCueReplacementBehavior each run this same check first, so TTML is
 * always accepted whatever the delegate says.
 */
package com.bitmovin.player.core.subtitle;

import ag.c1;

import com.bitmovin.media3.common.Format;
import com.bitmovin.media3.extractor.text.DefaultSubtitleParserFactory;
import com.bitmovin.media3.extractor.text.SubtitleParser;

import com.bitmovin.player.core.ttml.RegionAwareTtmlParser;

import kotlin.jvm.functions.Function0;


public final class TtmlAwareSubtitleParserFactory implements SubtitleParser.Factory {
    public final SubtitleParser.Factory delegate;
    public final Function0 ttmlConfig;

    public TtmlAwareSubtitleParserFactory(DefaultSubtitleParserFactory delegate, Function0 ttmlConfig) {
        this.delegate = delegate;
        this.ttmlConfig = ttmlConfig;
    }

    @Override
    public boolean supportsFormat(Format format) {
        c1.u(format, "format");
        return c1.k(format.j0, "application/ttml+xml") ? true : this.delegate.supportsFormat(format);
    }

    @Override
    public com.bitmovin.media3.extractor.text.SubtitleParser create(Format format) {
        c1.u(format, "format");
        com.bitmovin.media3.extractor.text.SubtitleParser tTMLParser;
        if (c1.k(format.j0, "application/ttml+xml")) {
            Function0 ttmlConfig = this.ttmlConfig;
            // A new parser is built on each create call and is given the ttmlConfig function
            // itself, not a value read from it.
            tTMLParser = new RegionAwareTtmlParser(ttmlConfig);
        } else {
            tTMLParser = this.delegate.create(format);
        }

        c1.r(tTMLParser);
        return tTMLParser;
    }

    @Override
    public int getCueReplacementBehavior(Format format) {
        c1.u(format, "format");
        // TTML formats get 1 without the delegate being consulted.
        return c1.k(format.j0, "application/ttml+xml") ? 1 : this.delegate.getCueReplacementBehavior(format);
    }
}
