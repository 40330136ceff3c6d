/*
 * Operations that DefaultOfflineContentManager forwards for a single offline source: download,
 * pause, start (used for resume), deleteAll, release and reading the source config. The manager
 * calls neither cancel nor getSize.
 */
package com.bitmovin.player.core.offline4;

import com.bitmovin.player.api.deficiency.exception.NoConnectionException;
import com.bitmovin.player.api.offline.OfflineSourceConfig;
import com.bitmovin.player.api.offline.options.OfflineContentOptions;

public interface OfflineSourceController {
    void cancel();

    void deleteAll();

    void download(OfflineContentOptions offlineContentOptions) throws NoConnectionException;

    long getSize();

    OfflineSourceConfig getSourceConfig();

    void pause();

    void release();

    void start();
}
