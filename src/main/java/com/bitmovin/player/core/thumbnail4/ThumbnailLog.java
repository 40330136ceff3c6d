/*
 * Holds one shared slf4j logger named after ThumbnailTrackLoader's class.
 */
package com.bitmovin.player.core.thumbnail4;

public abstract class ThumbnailLog {
    public static final org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(ThumbnailTrackLoader.class);
}
