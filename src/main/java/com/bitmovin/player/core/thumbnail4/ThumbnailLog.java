package com.bitmovin.player.core.thumbnail4;

public abstract class ThumbnailLog {
    /**
     * Thumbnail messages are logged under ThumbnailTrackLoader's class name.
     */
    public static final qq.b_2 logger = qq.d.b(ThumbnailTrackLoader.class);
}
