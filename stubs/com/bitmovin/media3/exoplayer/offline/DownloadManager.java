// Stand-in for com.bitmovin.media3.exoplayer.offline.DownloadManager (the player's fork of androidx.media3, not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.offline;

public class DownloadManager {
    public static class InternalHandler {
    }
    public static interface Listener {
    }
}
