package com.bitmovin.player.core.offline;

import com.bitmovin.player.core.download3.DownloadProgressStore;
import com.bitmovin.player.core.download3.DownloadState;
import com.bitmovin.player.core.download3.DownloadStateStore;

import java.io.File;

/**
 * State holder class for download managers.
 *
 * Combines a primary, a backup and a settings storage.
 */
public final class DownloadStateHolder {
    /**
     * These are two separate monitors, so holding one does not exclude a thread holding the other.
     */
    public final Object primaryLock = new Object();
    public final Object secondaryLock = new Object();
    public final DownloadStateStore settingsStore;
    public final DownloadProgressStore primaryStore;
    public final DownloadProgressStore backupStore;

    // state read from the settings storage
    public DownloadState settings;

    // version read from the primary storage
    public int primaryProgress;

    // version read from the backup storage
    public int secondaryProgress;

    /**
     * All three stores are read once here. Later changes on disk are seen only if the fields are
     * reassigned.
     */
    public DownloadStateHolder(File primaryStorage, File backupStorage, File settingsStorage) {
        settingsStore = new DownloadStateStore(settingsStorage);
        primaryStore = new DownloadProgressStore(primaryStorage);
        backupStore = new DownloadProgressStore(backupStorage);
        settings = settingsStore.readState();
        primaryProgress = primaryStore.readProgress();
        secondaryProgress = backupStore.readProgress();
    }
}
