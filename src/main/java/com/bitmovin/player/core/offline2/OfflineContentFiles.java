/*
 * Derives the on-disk locations for one offline content item. Every file sits in a folder named by
 * the item's content id, under its root folder.
 */
package com.bitmovin.player.core.offline2;

import ag.c1;

import com.bitmovin.player.offline.OfflineContent;

import java.io.File;

public abstract class OfflineContentFiles {
    
    public static final File getDataFile(OfflineContent offlineContent) {
        c1.u(offlineContent, "<this>");
        return new File(getContentPath(offlineContent), "data");
    }

    public static final File getNamedDataFile(OfflineContent offlineContent) {
        c1.u(offlineContent, "<this>");
        // Example: contentId "abc" gives a file named "abc-data" next to the plain "data" file.
        return new File(getContentPath(offlineContent), offlineContent.contentId + "-data");
    }

    public static final File getDrmFile(OfflineContent offlineContent) {
        c1.u(offlineContent, "<this>");
        return new File(getContentPath(offlineContent), ".drm");
    }

    /**
     * Uses File path joining, so rootFolder "/x" with contentId "abc" gives "/x/abc".
     */
    public static final String getContentPath(OfflineContent offlineContent) {
        c1.u(offlineContent, "<this>");
        String path = new File(offlineContent.rootFolder, offlineContent.contentId).getPath();
        c1.t(path, "getPath(...)");
        return path;
    }
}
