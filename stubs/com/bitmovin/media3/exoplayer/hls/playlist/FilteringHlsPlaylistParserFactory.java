// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.hls.playlist;

import com.bitmovin.media3.common.StreamKey;
import com.bitmovin.media3.exoplayer.upstream.ParsingLoadable;
import java.util.List;

public final class FilteringHlsPlaylistParserFactory implements HlsPlaylistParserFactory {
    private final HlsPlaylistParserFactory factory;
    public final List<StreamKey> streamKeys;
    public FilteringHlsPlaylistParserFactory(HlsPlaylistParserFactory factory, List<StreamKey> streamKeys) { this.factory = factory; this.streamKeys = streamKeys; }
    @Override public ParsingLoadable.Parser<Object> createPlaylistParser() { return factory.createPlaylistParser(); }
}
