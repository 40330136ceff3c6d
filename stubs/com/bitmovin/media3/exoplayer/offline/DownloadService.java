// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.offline;

public abstract class DownloadService extends android.app.Service {
    public static class ForegroundNotificationUpdater {}
}
