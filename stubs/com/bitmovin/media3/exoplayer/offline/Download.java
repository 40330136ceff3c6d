// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.offline;

/** a = request, b = state, g = failure reason. */
public final class Download {
    public static final int STATE_QUEUED = 0, STATE_STOPPED = 1, STATE_DOWNLOADING = 2, STATE_COMPLETED = 3, STATE_FAILED = 4, STATE_REMOVING = 5, STATE_RESTARTING = 7;
    public final DownloadRequest a, request;
    public final int b, state, g, failureReason;
    public final Progress progress;
    public Download(DownloadRequest request, int state, int failureReason, float percentDownloaded, long bytesDownloaded) {
        this.a = this.request = request; this.b = this.state = state; this.g = this.failureReason = failureReason;
        this.progress = new Progress(); progress.percentDownloaded = percentDownloaded; progress.bytesDownloaded = bytesDownloaded;
    }
    public static final class Progress { public volatile long bytesDownloaded; public volatile float percentDownloaded; }
}
