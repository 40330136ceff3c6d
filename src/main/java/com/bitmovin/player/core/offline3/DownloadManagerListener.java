/*
 * Relays download manager events to an OfflineDownloadController under its read lock, ignoring
 * them once the controller is released. Failed downloads become error callbacks and are not passed
 * on. Every other change, and each removal, goes to the controller's own handlers, which keep the
 * progress reporter's set of tracked ids current. The b method posts a ControllerTask, but only
 * once the controller is prepared. loadDownloads also calls onDownloadChanged directly, with a
 * null exception, to replay stored downloads.
 */
package com.bitmovin.player.core.offline3;

import com.bitmovin.media3.exoplayer.offline.Download;
import com.bitmovin.media3.exoplayer.offline.DownloadManager;
import com.bitmovin.player.api.deficiency.OfflineErrorCode;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import tasks.ControllerTask;

public final class DownloadManagerListener implements DownloadManager.Listener {

    public final OfflineDownloadController controller;

    public DownloadManagerListener(OfflineDownloadController controller) {
        this.controller = controller;
    }

    @Override
    public final void b(DownloadManager manager) {
        ReentrantReadWriteLock.ReadLock readLock = controller.stateLock.readLock();
        readLock.lock();

        try {
            if (controller.released) return;

            // Before preparation the post is skipped; onPrepared posts the task itself when the
            // manager has no active tasks and no pending messages.
            if (!controller.prepared) {
                return;
            }

            controller.handler.post(new ControllerTask(controller, 0));
        } finally {
            readLock.unlock();
        }
    }

    @Override
    public final void onDownloadChanged(DownloadManager downloadManager, Download download, Exception exception) {
        if (download.b == Download.STATE_FAILED) {
            ReentrantReadWriteLock.ReadLock readLock = controller.stateLock.readLock();
            readLock.lock();

            try {
                if (controller.released) return;

                int statusCode = download.g;
                // A download.g value of 1001 is reported as InsufficientStorage with no message or
                // exception. Any other failure becomes DownloadFailed, carrying the exception's
                // message, or null when there is no exception, as when loadDownloads replays a
                // stored failure.
                if (statusCode == 1001) {
                    OfflineErrorCode errorCode = OfflineErrorCode.InsufficientStorage;
                    OfflineDownloadCallback callback = controller.callback;
                    if (callback != null) callback.onError(errorCode, null, null);
                }
                else {
                    String message = exception != null ? exception.getMessage() : null;
                    OfflineErrorCode errorCode = OfflineErrorCode.DownloadFailed;
                    OfflineDownloadCallback callback = controller.callback;
                    if (callback != null) callback.onError(errorCode, message, exception);
                }
            } finally {
                readLock.unlock();
            }
        }
        else {
            ReentrantReadWriteLock.ReadLock readLock = controller.stateLock.readLock();
            readLock.lock();

            try {
                if (controller.released) return;

                controller.onDownloadChanged(download);
            } finally {
                readLock.unlock();
            }
        }
    }

    @Override
    public final void onDownloadRemoved(DownloadManager manager, Download download) {
        ReentrantReadWriteLock.ReadLock readLock = controller.stateLock.readLock();
        readLock.lock();

        try {
            if (controller.released) return;

            controller.onDownloadRemoved(download);
        } finally {
            readLock.unlock();
        }
    }
}
