// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.hls;

import com.bitmovin.media3.exoplayer.hls.playlist.HlsMultivariantPlaylist;
import com.bitmovin.media3.exoplayer.hls.playlist.HlsMediaPlaylist;

/** a = the multivariant playlist, b = the media playlist. */
public final class HlsManifest {
    public final HlsMultivariantPlaylist a, multivariantPlaylist;
    public final HlsMediaPlaylist b, mediaPlaylist;
    public HlsManifest(HlsMultivariantPlaylist multivariant, HlsMediaPlaylist media) { a = multivariantPlaylist = multivariant; b = mediaPlaylist = media; }
}
