// Stand-in for com.bitmovin.media3.exoplayer.hls.playlist.HlsMediaPlaylist (the player's fork of androidx.media3, not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.hls.playlist;

import java.util.List;

public class HlsMediaPlaylist {
    public static class ServerControl {
    }

    /** The playlist's tag lines. */
    public final List<String> b;
    /** Whether the playlist carries EXT-X-PROGRAM-DATE-TIME. */
    public final boolean p;

    public HlsMediaPlaylist(List<String> tags, boolean hasProgramDateTime) {
        this.b = tags;
        this.p = hasProgramDateTime;
    }
}
