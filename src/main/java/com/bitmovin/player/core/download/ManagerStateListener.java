package com.bitmovin.player.core.download;

/**
 * Told by BitmovinDownloadManager when a pause request has taken effect (onSuspended) or a resume request has
 * (onIdle).
 */
public interface ManagerStateListener {
    void onIdle();

    void onSuspended();
}
