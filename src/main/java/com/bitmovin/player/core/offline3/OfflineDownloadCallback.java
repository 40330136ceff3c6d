/*
 * Listener interface for download lifecycle notifications, an error report with code, message and
 * exception, and float progress.
 */
package com.bitmovin.player.core.offline3;

import com.bitmovin.player.api.deficiency.OfflineErrorCode;

public interface OfflineDownloadCallback {
    void onStarted();

    void onCompleted();

    void onCancelled();

    void onError(OfflineErrorCode offlineErrorCode, String str, Exception exc);

    void onProgress(float f);

    void onPaused();
}
