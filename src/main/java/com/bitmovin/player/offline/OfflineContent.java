package com.bitmovin.player.offline;

import com.bitmovin.player.api.offline.ResourceIdentifierCallback;
import com.bitmovin.player.api.source.SourceConfig;

/**
 * One item to keep on this machine: its source, the folder that holds every content's files and
 * the id that names this content's folder there. x and Y are the short names some callers use for
 * sourceConfig and resourceIdentifierCallback.
 */
public final class OfflineContent {
    public static final Companion INSTANCE = new Companion();
    public static final Companion Companion = INSTANCE;

    public final SourceConfig sourceConfig;
    public final SourceConfig x;
    public final String rootFolder;
    public final String contentId;
    public final ResourceIdentifierCallback resourceIdentifierCallback;
    public final ResourceIdentifierCallback Y;

    public OfflineContent(SourceConfig sourceConfig, String rootFolder, String contentId, ResourceIdentifierCallback resourceIdentifierCallback) {
        this.sourceConfig = this.x = sourceConfig;
        this.rootFolder = rootFolder;
        this.contentId = contentId;
        this.resourceIdentifierCallback = this.Y = resourceIdentifierCallback;
    }

    public String getId() {
        return contentId;
    }

    public SourceConfig getSourceConfig() {
        return sourceConfig;
    }

    public ResourceIdentifierCallback getResourceIdentifierCallback() {
        return resourceIdentifierCallback;
    }

    public static final class Companion {
        public OfflineContent create(SourceConfig sourceConfig, String rootFolder, String contentId, ResourceIdentifierCallback resourceIdentifierCallback) {
            return new OfflineContent(sourceConfig, rootFolder, contentId, resourceIdentifierCallback);
        }
    }
}
