// Stand-in for com.bitmovin.media3.exoplayer.offline.DownloadRequest (the player's fork of androidx.media3, not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.offline;

public class DownloadRequest {
    public static class Builder {
    }
}
