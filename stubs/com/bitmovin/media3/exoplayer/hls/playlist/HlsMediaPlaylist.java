// Stand-in for the media engine's HLS media playlist (com.bitmovin.media3, a fork of androidx.media3; not served): only the members the player reads.
package com.bitmovin.media3.exoplayer.hls.playlist;

import java.util.List;

public class HlsMediaPlaylist {
    /** The playlist's tag lines. */
    public final List<String> b;
    /** Whether the playlist carries EXT-X-PROGRAM-DATE-TIME. */
    public final boolean p;

    public HlsMediaPlaylist(List<String> tags, boolean hasProgramDateTime) {
        this.b = tags;
        this.p = hasProgramDateTime;
    }

    public static class ServerControl {
    }
}
