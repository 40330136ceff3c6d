/*
 * Reads the source ID that a MediaItem carries as a String tag in the LocalConfiguration held in
 * y. It throws NullPointerException when there is no configuration or when the tag is missing or
 * not a String.
 */
package com.bitmovin.player.core.exoplayer;

import ag.c1;

import com.bitmovin.media3.common.MediaItem;

public abstract class MediaItemsKt {
    public static final String getSourceId(MediaItem mediaItem) {
        String sourceId = null;
        c1.u(mediaItem, "<this>");
        MediaItem.LocalConfiguration localConfiguration = mediaItem.y;
        Object tag = localConfiguration != null ? localConfiguration.tag : null;
        if (tag instanceof String) {
            sourceId = (String) tag;
        }
        if (sourceId != null) {
            return sourceId;
        }
        throw new NullPointerException("MediaItem has no source ID attached as a tag");
    }
}
