/*
 * Extends the media library's download manager worker. The constructor passes the thread, index,
 * downloader factory and main handler to the base class and keeps the four manager settings as
 * public fields. Whether downloads may start is handed off to the readiness check.
 */
package downloadmanager;

import android.os.Handler;
import android.os.HandlerThread;

import com.bitmovin.media3.exoplayer.offline.DefaultDownloadIndex;
import com.bitmovin.media3.exoplayer.offline.DefaultDownloaderFactory;
import com.bitmovin.media3.exoplayer.offline.DownloadManager;
import com.bitmovin.player.core.offline.ReadinessCheck;

/**
 * The download manager's worker with the manager's settings, which starts downloads only while the licence provider
 * is ready.
 */
public final class DownloadHandler extends DownloadManager.InternalHandler {
    public final int maxParallelDownloads;
    public final int minRetryCount;
    public final boolean downloadsPaused;
    public final ReadinessCheck readinessCheck;

    public DownloadHandler(HandlerThread thread, DefaultDownloadIndex index, DefaultDownloaderFactory factory, Handler mainHandler,
            int maxParallelDownloads, int minRetryCount, boolean downloadsPaused, ReadinessCheck readinessCheck) {
        super(thread, index, factory, mainHandler);
        this.maxParallelDownloads = maxParallelDownloads;
        this.minRetryCount = minRetryCount;
        this.downloadsPaused = downloadsPaused;
        this.readinessCheck = readinessCheck;
    }

    /**
     * Asks the readiness check afresh on each call and caches nothing, so a change in readiness
     * shows up at the next call.
     */
    @Override
    protected boolean canStartDownloads() {
        return readinessCheck.isReady();
    }
}
