/*
 * Controller that DefaultOfflineContentManager calls through start() for licence release and
 * through release() on shutdown.
 */
package com.bitmovin.player.core.offline4;

import com.bitmovin.player.api.deficiency.exception.NoConnectionException;

public interface OfflineDownloadController2 {
    void release();

    void setPaused(boolean paused) throws NoConnectionException;

    void start();
}
