/*
 * Forwards the outcome of DownloadHelper preparation to an OfflineDownloadController. On success
 * it loads stored track states and downloads and marks the controller prepared; on failure it
 * marks it failed and reports a General offline error. Both paths hold the controller's read lock
 * and return at once after release, so neither can overlap release(), which takes the write lock.
 */
package com.bitmovin.player.core.offline3;

import com.bitmovin.media3.exoplayer.offline.DownloadHelper;
import com.bitmovin.player.api.deficiency.OfflineErrorCode;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import tasks.ControllerTask;

public final class DownloadHelperCallback implements DownloadHelper.Callback {

    public final OfflineDownloadController controller;

    public DownloadHelperCallback(OfflineDownloadController controller) {
        this.controller = controller;
    }

    @Override
    public final void onPrepared(DownloadHelper helper) {
        ReentrantReadWriteLock.ReadLock readLock = controller.stateLock.readLock();
        readLock.lock();

        try {
            if (controller.released) return;

            // Track states load and stored downloads are replayed while prepared is still false,
            // so DownloadManagerListener.b cannot post a ControllerTask during the replay.
            controller.loadTrackStates();
            controller.loadDownloads();

            controller.prepared = true;
            controller.failed = false;

            if (controller.downloadManager.activeTaskCount == 0 && controller.downloadManager.pendingMessages == 0) {
                controller.handler.post(new ControllerTask(controller, 0));
            }
        }
        finally {
            readLock.unlock();
        }
    }

    @Override
    public final void onPrepareError(DownloadHelper helper, IOException e) {
        ReentrantReadWriteLock.ReadLock readLock = controller.stateLock.readLock();
        readLock.lock();

        try {
            if (controller.released) {
                return;
            }

            controller.prepared = false;
            controller.failed = true;

            OfflineErrorCode error = OfflineErrorCode.General;
            // The message is the exception's localized message, which may be null.
            String message = e.getLocalizedMessage();

            OfflineDownloadCallback callback = controller.callback;
            if (callback != null) callback.onError(error, message, e);
        }
        finally {
            readLock.unlock();
        }
    }
}
