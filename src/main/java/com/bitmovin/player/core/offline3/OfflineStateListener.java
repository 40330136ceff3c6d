/*
 * Turns the download manager's idle and suspended signals into controller callbacks, using
 * controller.suspended so each fires only on a change: suspending reports onCompleted, and idling
 * after a suspension reports onStarted.
 */
package com.bitmovin.player.core.offline3;

import com.bitmovin.player.core.download.ManagerStateListener;

public final class OfflineStateListener implements ManagerStateListener {

    public final OfflineDownloadController controller;

    public OfflineStateListener(OfflineDownloadController controller) {
        this.controller = controller;
    }

    @Override
    public final void onIdle() {
        // Because suspended starts false, an onIdle that arrives before any onSuspended reports
        // nothing.
        if (controller.suspended) {
            controller.suspended = false;

            OfflineDownloadCallback callback = controller.callback;
            if (callback != null) callback.onStarted();
        }
    }

    @Override
    public final void onSuspended() {
        if (!controller.suspended) {
            controller.suspended = true;

            OfflineDownloadCallback callback = controller.callback;
            if (callback != null) callback.onCompleted();
        }
    }
}
