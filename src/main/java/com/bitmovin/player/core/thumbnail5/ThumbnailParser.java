/*
 * Adapts the WebVTT thumbnail parser to media3's ParsingLoadable. The whole stream is read into
 * memory and passed with the URI text to the wrapped parser, whose result ThumbnailDownloader
 * treats as a list of Thumbnail objects.
 */
package com.bitmovin.player.core.thumbnail5;

import ag.Intrinsics;

import android.net.Uri;

import com.bitmovin.media3.datasource.DataSourceInputStream;
import com.bitmovin.media3.exoplayer.upstream.ParsingLoadable;
import com.bitmovin.media3.extractor.text.webvtt.WebvttParser;
import com.bitmovin.player.core.thumbnail4.WebVttThumbnailParser;

import java.io.IOException;

public final class ThumbnailParser implements ParsingLoadable.Parser {
    public final com.bitmovin.player.core.thumbnail4.ThumbnailParser parser = new WebVttThumbnailParser(new WebvttParser());

    @Override
    public final Object parse(Uri uri, java.io.InputStream inputStream) throws IOException {
        byte[] bytes = kotlin.io.ByteStreamsKt.readBytes(inputStream);
        String uriStr = uri.toString();
        Intrinsics.checkNotNullExpressionValue(uriStr, "toString(...)");
        return parser.parse(uriStr, bytes);
    }
}
