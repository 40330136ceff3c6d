// Stand-in for com.bitmovin.media3.exoplayer.hls.playlist.HlsPlaylistTracker (the player's fork of androidx.media3, not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.hls.playlist;

public interface HlsPlaylistTracker {
    public interface Factory {
    }
}
