/*
 * On each get, wraps the WebvttParser from the injected provider in a new WebVttThumbnailParser.
 */
package com.bitmovin.player.core.thumbnail4;

import com.bitmovin.media3.extractor.text.webvtt.WebvttParser;

import javax.inject.Provider;

public final class WebVttThumbnailParserFactory implements eo.c {
    public final Provider parserProvider;

    public WebVttThumbnailParserFactory(eo.f_2 parserProvider) {
        this.parserProvider = parserProvider;
    }

    @Override
    public final Object get() {
        WebvttParser parser = (WebvttParser) parserProvider.get();
        return new WebVttThumbnailParser(parser);
    }
}
