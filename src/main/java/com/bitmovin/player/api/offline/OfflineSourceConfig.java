package com.bitmovin.player.api.offline;

import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;

import java.io.File;

/** The config of a downloaded source: where its files and track state are, and its offline licence. */
public final class OfflineSourceConfig extends SourceConfig {
    public final File trackStateFile;
    public final File contentFolder;
    public final byte[] offlineLicenseKey;
    public final boolean restrictToOffline;
    public ResourceIdentifierCallback resourceIdentifierCallback;

    /** As the JSON serializer builds it: the offline licence key, the content folder, the track-state file. */
    public OfflineSourceConfig(String url, SourceType type, byte[] offlineLicenseKey, File contentFolder, File trackStateFile,
                               boolean restrictToOffline, ResourceIdentifierCallback resourceIdentifierCallback) {
        super(url, type, null, null, null, false, java.util.Collections.emptyList(), null, null,
                new com.bitmovin.player.api.media.LabelingConfig(), new com.bitmovin.player.api.vr.VrConfig(), null,
                java.util.Collections.emptyList(), new com.bitmovin.player.api.source.SourceOptions(),
                java.util.Collections.emptyList(), new com.bitmovin.player.api.live.SourceLiveConfig());
        this.offlineLicenseKey = offlineLicenseKey;
        this.contentFolder = contentFolder;
        this.trackStateFile = trackStateFile;
        this.restrictToOffline = restrictToOffline;
        this.resourceIdentifierCallback = resourceIdentifierCallback;
    }
}
