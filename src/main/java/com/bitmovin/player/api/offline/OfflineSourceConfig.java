package com.bitmovin.player.api.offline;

import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;

import java.io.File;

/** The config of a downloaded source: where its files and track state are, and its offline licence. */
public final class OfflineSourceConfig extends SourceConfig {
    public final String offlineId;
    public final File trackStateFile;
    public final File contentFolder;
    public final byte[] offlineLicenseKey;
    public ResourceIdentifierCallback resourceIdentifierCallback;

    public OfflineSourceConfig(String url, SourceType type, String offlineId, File trackStateFile, File contentFolder,
                               boolean isPosterPersistent, byte[] offlineLicenseKey) {
        super(url, type, null, null, null, isPosterPersistent, java.util.Collections.emptyList(), null, null,
                new com.bitmovin.player.api.media.LabelingConfig(), new com.bitmovin.player.api.vr.VrConfig(), null,
                java.util.Collections.emptyList(), new com.bitmovin.player.api.source.SourceOptions(),
                java.util.Collections.emptyList(), new com.bitmovin.player.api.live.SourceLiveConfig());
        this.offlineId = offlineId;
        this.trackStateFile = trackStateFile;
        this.contentFolder = contentFolder;
        this.offlineLicenseKey = offlineLicenseKey;
    }
}
