// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.offline;

import android.net.Uri;
import com.bitmovin.media3.common.StreamKey;
import com.bitmovin.media3.exoplayer.upstream.ParsingLoadable;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/** Parses, then keeps only the streams named by the keys. */
public final class FilteringManifestParser<T extends FilterableManifest<T>> implements ParsingLoadable.Parser<T> {
    private final ParsingLoadable.Parser<? extends T> parser;
    private final List<StreamKey> streamKeys;
    public FilteringManifestParser(ParsingLoadable.Parser<? extends T> parser, List<StreamKey> streamKeys) { this.parser = parser; this.streamKeys = streamKeys; }
    @Override public T parse(Uri uri, InputStream in) throws IOException {
        T m = parser.parse(uri, in);
        return streamKeys == null || streamKeys.isEmpty() ? m : m.copy(streamKeys);
    }
}
