// Stand-in for the player's fork of androidx.media3 (not served): only the members the code calls; no decoding.
package com.bitmovin.media3.exoplayer.offline;

import java.io.IOException;

public interface Downloader {
    void download(ProgressListener listener) throws IOException, InterruptedException;
    void cancel();
    void remove();
    interface ProgressListener { void onProgress(long contentLength, long bytesDownloaded, float percentDownloaded); }
}
