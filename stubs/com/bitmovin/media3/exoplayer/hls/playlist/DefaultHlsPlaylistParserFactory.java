// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.hls.playlist;

import com.bitmovin.media3.exoplayer.upstream.ParsingLoadable;

public final class DefaultHlsPlaylistParserFactory implements HlsPlaylistParserFactory {
    @Override public ParsingLoadable.Parser<Object> createPlaylistParser() { return new HlsPlaylistParser(); }
}
